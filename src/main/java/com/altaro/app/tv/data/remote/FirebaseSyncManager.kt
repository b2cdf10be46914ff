/*
 * Keeps this device's activation record in the Firestore MAC_Activations collection and the local
 * state in step. syncPlaylists is the entry point. It registers the device when no document exists
 * and migrates older documents to appVersion 1.1.0. It refreshes the NTP-verified date at most
 * every 12 hours unless forced, then rereads the document and hands it to processSnapshot.
 * processSnapshot decides activation from isAuthorized and expiryDate, records it through
 * ActivationManager, and mirrors the active playlist_1..6 maps into AccountRepository.
 */
package com.altaro.app.tv.data.remote

import android.content.Context
import android.os.Build
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.altaro.app.tv.data.repository.AccountRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import device.UiState
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All constructor fields are read-only; besides Firestore, the only persisted state this class
 * writes directly is a per-MAC sync timestamp in the sync_prefs shared preferences.
 */
@Singleton
class FirebaseSyncManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountRepository: AccountRepository,
    private val firestore: FirebaseFirestore,
    private val activationManager: ActivationManager
) {

    /**
     * date is the first ten characters of dateTime, the UTC yyyy-MM-dd part; source is "SERVEUR"
     * when the host came from the Firestore list and "CODE" when it came from the built-in
     * fallback list.
     */
    data class NtpResult(val date: String, val dateTime: String, val server: String, val source: String)
    /**
     * The defaults describe a failed test: not connected, empty dateTime and 0 ms.
     */
    data class NtpTestResult(val connected: Boolean, val dateTime: String = "", val responseTimeMs: Long = 0)

    /**
     * Any exception, such as a name lookup failure or no reply within the 2.5 s socket timeout,
     * yields connected = false; responseTimeMs is measured on the device clock and includes name
     * resolution as well as the round trip.
     */
    suspend fun testNtpServer(server: String): NtpTestResult = withContext(Dispatchers.IO) {
        try {
            val deviceTimeBefore = System.currentTimeMillis()
            val routeAddr = InetAddress.getByName(server)
            val buf = ByteArray(48)
            // NTP client request: LI 0, version 3, mode 3
            buf[0] = 27
            // use closes the socket even when receive times out; the reply is read into the same
            // buffer, so bytes 40-47 below come from the server's response.
            val socket = DatagramSocket()
            socket.use {
                socket.soTimeout = 2500
                val packet = DatagramPacket(buf, buf.size, routeAddr, 123)
                socket.send(packet)
                socket.receive(DatagramPacket(buf, buf.size))
            }
            // Transmit timestamp: seconds since 1900 (bytes 40-43) and fraction (bytes 44-47)
            val intPart = ((buf[40].toLong() and 0xff) shl 24) or ((buf[41].toLong() and 0xff) shl 16) or ((buf[42].toLong() and 0xff) shl 8) or (buf[43].toLong() and 0xff)
            // The fraction counts units of 1/2^32 of a second.
            val fracPart = ((buf[44].toLong() and 0xff) shl 24) or ((buf[45].toLong() and 0xff) shl 16) or ((buf[46].toLong() and 0xff) shl 8) or (buf[47].toLong() and 0xff)
            // Subtracting the NTP offset between the 1900 and 1970 epochs gives Unix seconds; the
            // fraction scales to milliseconds, e.g. fracPart 2147483648 (half of 2^32) adds 500
            // ms.
            val milliseconds = (intPart - 2208988800L) * 1000 + (fracPart * 1000 / 4294967296L)
            val deviceTimeAfter = System.currentTimeMillis()
            val duration = deviceTimeAfter - deviceTimeBefore
            // Formatted in UTC so the date part does not depend on the device's time zone.
            val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(milliseconds))
            NtpTestResult(true, dateStr, duration)
        } catch (e: Exception) { NtpTestResult(false) }
    }

    /**
     * Tries enabled hosts from APPCONFIG/NTP in list order, one at a time, and returns the first
     * that answers; only if none does are the two built-in hosts tried, and null means every
     * attempt failed.
     */
    suspend fun getNtpResult(): NtpResult? {
        try {
            val settingsRef = firestore.collection("APPCONFIG").document("NTP")
            // A server read bypasses the offline cache; a failed read becomes null and leads to
            // the seeding step.
            var settingsSnap = try { settingsRef.get(com.google.firebase.firestore.Source.SERVER).await() } catch (e: Exception) { null }
            
            if (settingsSnap == null || !settingsSnap.exists()) {
                try {
                    val defaultServers = listOf(
                        mapOf("host" to "pool.ntp.org", "enabled" to false),
                        mapOf("host" to "time.google.com", "enabled" to false),
                        mapOf("host" to "time.cloudflare.com", "enabled" to false),
                        mapOf("host" to "time.nist.gov", "enabled" to false),
                        mapOf("host" to "time.windows.com", "enabled" to false)
                    )
                    val defaultData = mapOf(
                        "ntpServers" to defaultServers,
                        "lastUpdated" to FieldValue.serverTimestamp()
                    )
                    // Every seeded entry is disabled, so a freshly seeded document selects no
                    // server and the code falls through to the built-in hosts; seeding errors are
                    // swallowed for the same reason.
                    settingsRef.set(defaultData).await()
                    settingsSnap = settingsRef.get(com.google.firebase.firestore.Source.SERVER).await()
                } catch (e: Exception) {}
            }
            
            if (settingsSnap != null && settingsSnap.exists()) {
                // A missing or non-list ntpServers counts as empty and non-map entries are
                // skipped; enabled must be a real Boolean true, so the string "true" is not
                // accepted here, unlike in getAuthorizedValue.
                val servers = settingsSnap.get("ntpServers") as? List<*> ?: emptyList<Any?>()
                for (s in servers) {
                    val serverMap = s as? Map<*, *> ?: continue
                    val host = (serverMap["host"]?.toString() ?: "").trim()
                    val enabled = serverMap["enabled"] as? Boolean
                    if (enabled == true && host.isNotBlank()) {
                        val testRes = testNtpServer(host)
                        if (testRes.connected) return NtpResult(testRes.dateTime.substring(0, 10), testRes.dateTime, host, "SERVEUR")
                    }
                }
            }
        } catch (e: Exception) { }
        
        // Also reached after any exception in the Firestore path above.
        for (server in listOf("pool.ntp.org", "time.google.com")) {
            val testRes = testNtpServer(server)
            if (testRes.connected) return NtpResult(testRes.dateTime.substring(0, 10), testRes.dateTime, server, "CODE")
        }
        return null
    }

    /**
     * Writes only when the server read succeeds and shows no document; a failed read or an
     * existing document returns without writing, so an existing record is never overwritten here.
     */
    suspend fun registerDevice(): Unit = withContext(Dispatchers.IO) {
        try {
            val (macId, keyId) = UiState.getMacAndKey(context, firestore)
            val docRef = firestore.collection("MAC_Activations").document(macId)
            val docSnapshot = try { docRef.get(com.google.firebase.firestore.Source.SERVER).await() } catch(e: Exception) { null }
            if (docSnapshot == null || docSnapshot.exists()) return@withContext

            val nowDate = Date()
            // The trial expiry is 14 days ahead on the device's local calendar, not on the NTP
            // date.
            val expDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 14) }
            val expiryStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(expDate.time)
            val ntpResult = getNtpResult()
            // Without an NTP answer the device date is stored as the verified date, and ntpStatus
            // below records "Disconnected".
            val verifiedDate = ntpResult?.date ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(nowDate)
            val ntpServer = ntpResult?.server ?: "pool.ntp.org"
            val ntpSource = ntpResult?.source ?: "CODE"

            // processSnapshot later reads isAuthorized, expiryDate, isSubscription and the
            // playlist_N maps from this record.
            val initialData = mutableMapOf<String, Any>(
                "appVersion" to "1.1.0",
                "createdAt" to FieldValue.serverTimestamp(),
                "deviceMac" to macId.uppercase(),
                "deviceName" to UiState.getDeviceName(),
                "androidVersion" to "Android ${Build.VERSION.RELEASE}",
                "keyID" to keyId,
                "expiryDate" to expiryStr,
                "isAuthorized" to true,
                "lastSeen" to FieldValue.serverTimestamp(),
                "lastVerifiedDate" to verifiedDate,
                "ntpServer" to ntpServer,
                "ntpSource" to ntpSource,
                "ntpStatus" to if (ntpResult != null) "Connected" else "Disconnected",
                "trialUsed" to true,
                "isSubscription" to false
            )
            // Six inactive placeholder slots, so playlist_1..6 always exist with every field
            // processSnapshot reads.
            for (i in 1..6) {
                initialData["playlist_$i"] = mapOf(
                    "isActive" to false,
                    "name" to "Server $i",
                    "serverUrl" to "",
                    "username" to "",
                    "password" to "",
                    "expDate" to "",
                    "type" to "xtream",
                    "m3uUrl" to ""
                )
            }
            docRef.set(initialData).await()
        } catch (e: Exception) {}
    }

    /**
     * Accepts a Boolean, or a string equal to "true" ignoring case and surrounding spaces; null,
     * numbers and anything else count as false.
     */
    private fun getAuthorizedValue(docValue: Any?): Boolean {
        return when (docValue) {
            is Boolean -> docValue
            is String -> docValue.lowercase().trim() == "true"
            else -> false
        }
    }

    /**
     * Authorized and unexpired documents sync their active playlists and prune the rest; otherwise
     * activation is cleared and every remote account is removed locally. Any exception is
     * swallowed, leaving local state as far as it got.
     */
    private suspend fun processSnapshot(macDoc: DocumentSnapshot, verifiedLastDate: String?) {
        try {
            val isAuthorized = getAuthorizedValue(macDoc.get("isAuthorized"))
            
            // A missing expiryDate becomes "Not Active", which is treated as expired below.
            val expiryDate = macDoc.getString("expiryDate") ?: "Not Active"
            // isSubscription wins whenever the field exists, with null read as false; documents
            // without it fall back to subscriptionType.
            val isSub = if (macDoc.contains("isSubscription")) {
                macDoc.getBoolean("isSubscription") ?: false
            } else {
                macDoc.getString("subscriptionType") == "SUBSCRIPTION"
            }
            
            // "Lifetime" never expires. Other yyyy-MM-dd strings compare lexicographically, which
            // matches date order: a verified date one day past the expiry sorts after it and is
            // expired, while equal strings are not. A null or blank verified date never counts as
            // expired.
            val isExpired = if (expiryDate == "Lifetime" || expiryDate == "Not Active") {
                expiryDate == "Not Active"
            } else {
                !verifiedLastDate.isNullOrBlank() && verifiedLastDate > expiryDate
            }

            if (isAuthorized && !isExpired) {
                activationManager.updateLocalActivation(true, expiryDate, isSub)
                
                val activePlaylistsInCloud = mutableSetOf<String>()
                // Sync all 6 configured playlists
                for (i in 1..6) {
                    val key = "playlist_$i"
                    // Missing or non-map slots are skipped, so they are not added to the active
                    // set and their local copies get deleted below.
                    val pData = macDoc.get(key) as? Map<String, Any> ?: continue
                    val isActive = getAuthorizedValue(pData["isActive"])
                    if (isActive) {
                        activePlaylistsInCloud.add(key)
                        val name = pData["name"]?.toString() ?: "Server $i"
                        val url = pData["serverUrl"]?.toString() ?: ""
                        val user = pData["username"]?.toString() ?: ""
                        val pass = pData["password"]?.toString() ?: ""
                        val exp = pData["expDate"]?.toString() ?: ""
                        val pType = pData["type"]?.toString() ?: "xtream"
                        val mUrl = pData["m3uUrl"]?.toString() ?: ""
                        // The slot key is passed as the remote id; the pruning loop below matches
                        // local rows against it.
                        accountRepository.syncRemoteAccount(name, url, user, pass, mUrl, exp, pType, key)
                    }
                }
                
                // Deletes local accounts linked to a slot that is no longer active in the cloud;
                // accounts with a null remoteDocId are kept.
                val localItems = accountRepository.getRemoteAccountsOnce()
                for (local in localItems) {
                    if (local.remoteDocId != null && !activePlaylistsInCloud.contains(local.remoteDocId)) {
                        accountRepository.deleteAccount(local.id)
                    }
                }
            } else {
                // When the device is unauthorized or expired, every account returned by
                // getRemoteAccountsOnce is deleted.
                activationManager.updateLocalActivation(false, expiryDate, isSub)
                val localItems = accountRepository.getRemoteAccountsOnce()
                for (local in localItems) {
                    accountRepository.deleteAccount(local.id)
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * True only when a server read finds a document for this MAC id in Admins; any failure,
     * including being offline, gives false.
     */
    suspend fun checkIsAdmin(): Boolean = withContext(Dispatchers.IO) {
        try {
            val macId = UiState.getMacId(context, firestore)
            val doc = firestore.collection("Admins").document(macId)
                .get(com.google.firebase.firestore.Source.SERVER).await()
            doc.exists()
        } catch (e: Exception) { false }
    }

    /**
     * Uses a dotted field path, so remoteDocId is expected to be a playlist_N key; errors, such as
     * a missing document, are swallowed.
     */
    suspend fun deactivateRemotePlaylist(remoteDocId: String) = withContext(Dispatchers.IO) {
        try {
            val macId = UiState.getMacId(context, firestore)
            firestore.collection("MAC_Activations").document(macId)
                .update("$remoteDocId.isActive", false).await()
        } catch (e: Exception) {}
    }

    /**
     * Every path returns null. A missing document triggers registerDevice and returns without
     * processing, so activation is applied on a later call.
     */
    suspend fun syncPlaylists(force: Boolean = false): String? = withContext(Dispatchers.IO) {
        try {
            val (macId, keyId) = UiState.getMacAndKey(context, firestore)
            val docRef = firestore.collection("MAC_Activations").document(macId)
            val macDoc = docRef.get(com.google.firebase.firestore.Source.SERVER).await()

            if (!macDoc.exists()) {
                registerDevice(); return@withContext null
            }

            // --- IMMEDIATE MIGRATION LOGIC ---
            val docVersion = macDoc.getString("appVersion")
            // Any other value, including a missing field, triggers migration.
            val needsMigration = (docVersion != "1.1.0")
            
            if (needsMigration) {
                val migrateData = mutableMapOf<String, Any>("appVersion" to "1.1.0", "keyID" to keyId)
                var hasAnyActivePlaylist = false
                for (i in 1..6) {
                    val map = macDoc.get("playlist_$i") as? Map<String, Any>
                    if (map != null && getAuthorizedValue(map["isActive"])) {
                        hasAnyActivePlaylist = true
                        break
                    }
                }
                // When no slot is active, playlist_1 is switched on; an empty m3uUrl is added only
                // if that map exists without the key.
                if (!hasAnyActivePlaylist) {
                    migrateData["playlist_1.isActive"] = true
                    val p1 = macDoc.get("playlist_1") as? Map<String, Any>
                    if (p1 != null && !p1.containsKey("m3uUrl")) {
                        migrateData["playlist_1.m3uUrl"] = ""
                    }
                }
                try {
                    // A failed migration is ignored; appVersion then stays old, so the migration
                    // runs again on the next call.
                    docRef.update(migrateData).await()
                } catch (e: Exception) {}
            }

            // --- 12H INTERVAL GATEWAY ---
            val prefs = context.getSharedPreferences("sync_prefs", Context.MODE_PRIVATE)
            // The key includes the MAC id, so a new MAC id starts at 0 and refreshes at once.
            val lastUpdateKey = "last_firebase_update_$macId"
            val lastUpdateTime = prefs.getLong(lastUpdateKey, 0L)
            val currentTime = System.currentTimeMillis()
            val twelveHoursMs = 12L * 60 * 60 * 1000
            val hasVerifiedDateStr = macDoc.getString("lastVerifiedDate")
            
            // Skip the NTP refresh when a verified date exists and the last update is under 12 hours old, unless forced
            val shouldFullExpiryCheck = !force && !hasVerifiedDateStr.isNullOrBlank() && (currentTime - lastUpdateTime < twelveHoursMs)

            // The name reads inverted: true means skip the refresh. For example, with a verified
            // date present and no force, a last update 11 h ago skips, while 13 h ago, the first
            // run (time 0) or a blank verified date refreshes.
            if (!shouldFullExpiryCheck) {
                val freshDateObj = getNtpResult()

                val updateData = mutableMapOf<String, Any>(
                    "lastSeen" to FieldValue.serverTimestamp(),
                    "appVersion" to "1.1.0"
                )
                // Without NTP only lastSeen and appVersion are written, and the previous
                // lastVerifiedDate is kept.
                if (freshDateObj != null) {
                    updateData["ntpStatus"] = "Connected"
                    updateData["ntpSource"] = freshDateObj.source
                    updateData["ntpServer"] = freshDateObj.server
                    updateData["lastVerifiedDate"] = freshDateObj.date
                }
                try {
                    docRef.update(updateData).await()
                } catch (e: Exception) {}

                // Saved even when the update or the NTP lookup failed, so the next refresh waits
                // 12 hours unless forced or the verified date is blank.
                prefs.edit().putLong(lastUpdateKey, currentTime).apply()
            }

            // Rereads from the server so processSnapshot sees the migration and NTP writes; a
            // failed read falls to the catch and no local state changes.
            val finalMacDoc = docRef.get(com.google.firebase.firestore.Source.SERVER).await()
            processSnapshot(finalMacDoc, finalMacDoc.getString("lastVerifiedDate"))
            null
        } catch (e: Exception) { null }
    }
}
