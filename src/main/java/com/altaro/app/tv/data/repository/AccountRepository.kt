/*
 * Mediates between callers and the account DAO for Xtream, M3U URL, direct M3U and local-file
 * playlists. Reads pass straight through as flows or one-shot suspend calls. The save, sync and
 * update paths run under one mutex: they check the ten-playlist limit, pull Xtream credentials out
 * of pasted URLs via parseXtreamFromUrl, then insert or update the row. The expiry date is filled
 * in afterwards. It is either normalized from a supplied value by updateOriginalExpiry, or fetched
 * in the background by fetchAndStoreExpiryDate on the repository's own scope, which then calls
 * updateOriginalExpiry.
 */
package com.altaro.app.tv.data.repository

import android.net.Uri
import android.util.Log
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import app.customization.dao.AccountDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Each instance owns its own scope and mutex, so serialization only holds among callers that share
 * the same instance. Deletion, current-account switching and logout do not take the lock.
 */
class AccountRepository(
    private val accountDao: AccountDao
) {

    // Own scope so background expiry fetches are not tied to the caller's lifecycle.
    private val repositoryScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob())

    // Serializes all account writes
    private val saveMutex = Mutex()

    // --------Database Read Operations--------

    fun getAllAccounts(): Flow<List<AccountEntity>> = accountDao.getAllAccounts()

    /**
     * One-shot snapshot, used wherever a decision must be made on the current rows rather than on
     * a stream.
     */
    suspend fun getAllAccountsOnce(): List<AccountEntity> = accountDao.getAllAccountsOnce()

    suspend fun getRemoteAccountsOnce(): List<AccountEntity> = accountDao.getRemoteAccounts()

    /**
     * Counts every stored account, remote ones included: with 9 rows this is false, with 10 it is
     * true.
     */
    suspend fun isLimitReached(): Boolean = getAllAccountsOnce().size >= 10

    /**
     * Recomputed on each emission of the account list, using the same threshold of 10 as
     * isLimitReached.
     */
    val isContentLimitReached: Flow<Boolean> = accountDao.getAllAccounts().map { it.size >= 10 }

    fun getCurrentAccountFlow(): Flow<AccountEntity?> = accountDao.getCurrentAccountFlow()

    /**
     * Emits null while no account is flagged current.
     */
    val activeAccountIdFlow: Flow<Long?> = accountDao.getCurrentAccountFlow().map { it?.id }

    suspend fun getCurrentAccount(): AccountEntity? = accountDao.getCurrent()

    /**
     * Same DAO call as getCurrentAccount.
     */
    suspend fun getActiveAccount(): AccountEntity? = accountDao.getCurrent()

    suspend fun getById(id: Long): AccountEntity? = accountDao.getById(id)

    /** The welcome message kept on this device: no local store holds one, so the cloud's message alone shows. */
    suspend fun getWelcomeMessage(): String? = null

    // --------Write Operations (Login/Management)---------

    suspend fun saveXtreamAccount(
        name: String,
        serverUrl: String,
        username: String,
        password: String,
        expDate: String? = null,
        type: String = "xtream"
    ) {
        // The limit check and the insert share one critical section, so two concurrent saves at 9
        // accounts cannot both pass the check. Mutex is not reentrant, so nothing called inside
        // may take saveMutex again.
        saveMutex.withLock {
            if (isLimitReached()) throw Exception("Playlist limit reached")
            val cleanUrl = serverUrl.trim()
            val cleanUser = username.trim()
            val cleanPass = password.trim()
            var finalUrl = cleanUrl
            var finalUser = cleanUser
            var finalPass = cleanPass

            // Detect M3U-style URLs and extract Xtream components automatically
            if (cleanUrl.contains("username=") && cleanUrl.contains("password=")) {
                val creds = parseXtreamFromUrl(cleanUrl)
                if (creds != null) {
                    finalUrl = creds.first
                    finalUser = creds.second
                    finalPass = creds.third
                }
            }

            // The row is stored without an expiry, even when expDate was passed; the expiry is
            // written in a second step once the row id is known.
            val account = AccountEntity(
                name = name,
                type = type,
                serverUrl = finalUrl,
                username = finalUser,
                password = finalPass,
                m3uUrl = null,
                isCurrent = false,
                expDate = null,
                manualExpDate = null,
                isRemote = false
            )
            // The returned row id is what the expiry step needs to find the row again.
            val newId = accountDao.insert(account)

            // Fire-and-forget profile fetch for expiry date
            // If we passed a manual date, use it immediately without network call
            if (expDate != null) {
                // A supplied date is normalized and written synchronously while the lock is still
                // held.
                updateOriginalExpiry(newId, expDate)
            } else {
                // The copy carries the new id so the background update targets the inserted row.
                // The launch returns at once, so the lock is not held during the network call.
                fetchAndStoreExpiryDate(account.copy(id = newId))
            }
        }
    }

    /**
     * Returns the new row id. Only the URL is trimmed; the name is stored as given.
     */
    suspend fun saveM3uAccount(name: String, m3uUrl: String): Long {
        return saveMutex.withLock {
            if (isLimitReached()) throw Exception("Playlist limit reached")
            val account = AccountEntity(
                name = name,
                type = "m3u",
                serverUrl = null,
                username = null,
                password = null,
                m3uUrl = m3uUrl.trim(),
                isCurrent = false,
                isRemote = false
            )
            accountDao.insert(account)
        }
    }

    /**
     * The file path is stored in m3uUrl untrimmed; deleteAccount later reads it back to remove the
     * file.
     */
    suspend fun saveLocalM3uAccount(name: String, filePath: String): Long {
        return saveMutex.withLock {
            if (isLimitReached()) throw Exception("Playlist limit reached")
            val account = AccountEntity(
                name = name,
                type = "m3u_local",
                serverUrl = null,
                username = null,
                password = null,
                m3uUrl = filePath, // Storing file path here
                isCurrent = false,
                isRemote = false
            )
            accountDao.insert(account)
        }
    }

    /**
     * Identical to saveM3uAccount apart from the stored type, which lets readers pick a different
     * loading path.
     */
    suspend fun saveDirectM3uAccount(name: String, m3uUrl: String): Long {
        return saveMutex.withLock {
            if (isLimitReached()) throw Exception("Playlist limit reached")
            val account = AccountEntity(
                name = name,
                type = "m3u_direct",
                serverUrl = null,
                username = null,
                password = null,
                m3uUrl = m3uUrl.trim(),
                isCurrent = false,
                isRemote = false
            )
            accountDao.insert(account)
        }
    }

    /**
     * The row is deleted even when no account with this id exists. The file is only removed for
     * m3u_local rows whose path points at an existing regular file, and the result of delete is
     * ignored.
     */
    suspend fun deleteAccount(accountId: Long) {
        val account = accountDao.getById(accountId)
        if (account != null) {
            // If it's a local M3U, clean up the physical file
            if (account.type == "m3u_local") {
                account.m3uUrl?.let { path ->
                    val file = java.io.File(path)
                    if (file.exists() && file.isFile) {
                        file.delete()
                    }
                }
            }
        }
        accountDao.deleteById(accountId)
    }

    suspend fun setCurrentAccount(accountId: Long) {
        val currentActiveAccount = accountDao.getCurrent()
        // Skipping the write when the id is already current avoids an extra emission from the
        // current-account flows.
        if (currentActiveAccount != null && currentActiveAccount.id == accountId) {
            return // Already the current account, no need to trigger UI Flow updates
        }

        val account = accountDao.getById(accountId)
        // An unknown id leaves the current flag untouched.
        if (account != null) {
            accountDao.setCurrent(account.id)
        }
    }

    suspend fun logout() {
        // After this no account is current, so the next syncRemoteAccount call marks its account
        // current.
        accountDao.clearAllCurrentFlags()
    }

    suspend fun updateOriginalExpiry(accountId: Long, rawExp: String?) {
        android.util.Log.d("NST_CACHE_DIAG", "updateOriginalExpiry: rawExp = $rawExp")
        // Null, empty, "null" and "0" all become "Lifetime". An all-digit value is read as epoch
        // seconds, so "1700000000" becomes 1700000000000 ms and is formatted as yyyy-MM-dd in the
        // device's default time zone. Any other text is stored unchanged.
        val dateStr = if (rawExp.isNullOrEmpty() || rawExp == "null" || rawExp == "0") {
            "Lifetime"
        } else if (rawExp.all { it.isDigit() }) {
            try {
                val timestamp = rawExp.toLong() * 1000L
                java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
                    .format(java.util.Date(timestamp))
            } catch (e: Exception) {
                // Reached, for example, when the digit string is too long for a Long.
                rawExp // Fallback to original raw text if timestamp parsing fails
            }
        } else {
            rawExp
        }
        android.util.Log.d("NST_CACHE_DIAG", "updateOriginalExpiry: final dateStr = $dateStr")
        val oldAcc = accountDao.getById(accountId)
        // The row is only rewritten when the normalized value differs, so unchanged expiries cause
        // no flow emission; a missing row is ignored.
        if (oldAcc != null && oldAcc.expDate != dateStr) {
            // Update only the expiry date field of the stored row
            accountDao.update(oldAcc.copy(expDate = dateStr))
        }
    }

    /**
     * Returns silently when any credential is null, which is the case for M3U rows. The
     * SupervisorJob keeps one failed fetch from cancelling other launched fetches.
     */
    fun fetchAndStoreExpiryDate(account: AccountEntity) {
        val sUrl = account.serverUrl ?: return
        val user = account.username ?: return
        val pass = account.password ?: return
        val accountId = account.id

        // Run within repositoryScope so it outlives the caller.
        repositoryScope.launch {
            try {
                val apiService = XtreamServiceFactory.create(sUrl)

                // Profile endpoint carries the expiry date
                val profile = apiService.getProfile(user, pass)
                // A profile without userInfo or expDate yields null, which updateOriginalExpiry
                // stores as "Lifetime".
                val exp = profile.userInfo?.expDate
                updateOriginalExpiry(accountId, exp)

            } catch (e: Exception) {
                // On any failure the stored expiry is left as it was, possibly null.
                Log.e("AccountRepo", "Failed to fetch expiry from server: " + e.message)
            }
        }
    }

    /**
     * Upserts a cloud-provided account. Credentials found in a URL override the separate fields
     * and force the xtream type. The existing row is matched, new rows are blocked at the limit,
     * and the expiry is fetched when needed.
     */
    suspend fun syncRemoteAccount(
        name: String,
        serverUrl: String?,
        username: String?,
        password: String?,
        m3uUrl: String? = null,
        manualExpDate: String?,
        type: String = "xtream",
        remoteDocId: String? = null
    ) {
        saveMutex.withLock {
            var cleanUrl = serverUrl?.trim()
            var cleanUser = username?.trim()
            var cleanPass = password?.trim()
            var effectiveType = type

            // Handle inputs that might be full M3U URLs
            val urlToParse = if (!cleanUrl.isNullOrBlank() && cleanUrl.contains("username=")) cleanUrl else m3uUrl
            // serverUrl is parsed only when it contains "username="; otherwise m3uUrl is tried.
            if (!urlToParse.isNullOrBlank()) {
                val creds = parseXtreamFromUrl(urlToParse)
                if (creds != null) {
                    cleanUrl = creds.first
                    cleanUser = creds.second
                    cleanPass = creds.third
                    effectiveType = "xtream"
                }
            }

            // Search for existing account by remoteDocId first (most accurate)
            val currentAccounts = getAllAccountsOnce()
            // A doc id match wins. Without one, xtream and branded rows match on username and
            // server URL with any trailing slash ignored, and other types match on the trimmed M3U
            // URL.
            val existing = if (remoteDocId != null) {
                currentAccounts.find { it.remoteDocId == remoteDocId }
            } else {
                if (effectiveType == "xtream" || effectiveType == "branded") {
                    currentAccounts.find {
                        it.username?.trim() == cleanUser &&
                        it.serverUrl?.trim()?.removeSuffix("/") == cleanUrl?.removeSuffix("/")
                    }
                } else {
                    val cleanM3u = m3uUrl?.trim()
                    currentAccounts.find {
                        it.m3uUrl?.trim() == cleanM3u
                    }
                }
            }


            // If it's a NEW account, check if limit is reached (10)
            if (existing == null && currentAccounts.size >= 10) {
                // Just return silently and don't add more.
                android.util.Log.w("AccountRepo", "Sync blocked: Playlist limit reached")
                // The return leaves syncRemoteAccount entirely, and withLock releases the mutex on
                // the way out.
                return
            }

            // Only invalidate cache if connection details have actually CHANGED
            val credentialsChanged = if (existing == null) false else {
                // A new account never counts as changed. An existing one counts as changed if URL,
                // user or password differs after trimming, which clears its cached expiry below.
                !(
                    existing.serverUrl?.trim()?.removeSuffix("/") == cleanUrl?.removeSuffix("/") &&
                    existing.username?.trim() == cleanUser &&
                    existing.password?.trim() == cleanPass
                )
            }

            // Check if ANY account is current locally
            val anyCurrentLocal = currentAccounts.any { it.isCurrent }

            // The account becomes current if it already was, or if no local account is current. On
            // an empty device, the first synced account is therefore made current.
            val account = AccountEntity(
                id = existing?.id ?: 0,
                name = name,
                type = effectiveType,
                serverUrl = cleanUrl,
                username = cleanUser,
                password = cleanPass,
                m3uUrl = if (effectiveType == "xtream" || m3uUrl == null) null else m3uUrl.trim(),
                expDate = if (credentialsChanged) null else existing?.expDate,
                manualExpDate = manualExpDate?.trim(),
                isRemote = true,
                isCurrent = (existing?.isCurrent ?: false) || !anyCurrentLocal,
                remoteDocId = remoteDocId ?: existing?.remoteDocId
            )

            // Either branch yields the row id: the matched id on update, the DAO's new id on
            // insert.
            val accountToUpdate = if (existing != null) {
                accountDao.update(account)
                existing.id
            } else {
                accountDao.insert(account)
            }

            // Only fetch expiry if explicitly needed:
            // 1. New account
            // 2. Credentials changed (so cache was nulled above)
            // 3. Current expiry is missing
            val shouldFetch = (effectiveType == "xtream" || effectiveType == "branded") &&
                              (credentialsChanged || account.expDate.isNullOrBlank())

            // New xtream rows always fetch, because their expDate is null. An unchanged row that
            // already has an expiry does not.
            if (shouldFetch) {
                fetchAndStoreExpiryDate(account.copy(id = accountToUpdate))
            }
        }
    }

    suspend fun updateXtreamAccount(
        accountId: Long,
        name: String,
        serverUrl: String,
        username: String,
        password: String,
        expDate: String? = null,
        isCurrent: Boolean,
        type: String = "xtream"
    ) {
        saveMutex.withLock {
            // When the id has no row, the account counts as changed and is inserted with that id
            // after the limit check below.
            val oldAcc = accountDao.getById(accountId)
            val cleanUrl = serverUrl.trim()
            val cleanUser = username.trim()
            val cleanPass = password.trim()
            var finalUrl = cleanUrl
            var finalUser = cleanUser
            var finalPass = cleanPass

            // Detect M3U-style URLs and extract Xtream components automatically
            if (cleanUrl.contains("username=") && cleanUrl.contains("password=")) {
                val creds = parseXtreamFromUrl(cleanUrl)
                if (creds != null) {
                    finalUrl = creds.first
                    finalUser = creds.second
                    finalPass = creds.third
                }
            }

            // Only invalidate cache if connection details have actually CHANGED
            val credentialsChanged = if (oldAcc == null) true else {
                !(
                    oldAcc.serverUrl?.trim()?.removeSuffix("/") == finalUrl.removeSuffix("/") &&
                    oldAcc.username?.trim() == finalUser &&
                    oldAcc.password?.trim() == finalPass
                )
            }

            val updated = AccountEntity(
                id = accountId,
                name = name,
                type = type,
                serverUrl = finalUrl,
                username = finalUser,
                password = finalPass,
                m3uUrl = oldAcc?.m3uUrl,
                manualExpDate = oldAcc?.manualExpDate,
                expDate = if (credentialsChanged) null else oldAcc?.expDate,
                isRemote = oldAcc?.isRemote ?: false,
                isCurrent = isCurrent,
                remoteDocId = oldAcc?.remoteDocId
            )
            if (oldAcc != null) {
                accountDao.update(updated)
            } else {
                // The limit is checked only on the insert path, so editing an existing row is
                // allowed at 10 accounts.
                if (isLimitReached()) throw Exception("Playlist limit reached")
                accountDao.insert(updated)
            }

            if (type == "xtream" || type == "branded") {
                if (expDate != null) {
                    // A supplied date is normalized and stored immediately instead of fetching the
                    // profile.
                    updateOriginalExpiry(accountId, expDate)
                } else {
                    // Robust Check: Actually check if we HAVE an expiry date
                    val hasExpiry = !updated.expDate.isNullOrBlank()
                    // The fetch runs when credentials changed, because the expiry was cleared
                    // above, or when no expiry is stored yet.
                    if (credentialsChanged || !hasExpiry) {
                        fetchAndStoreExpiryDate(updated)
                    }
                }
            }
        }
    }

    // -----M3U Parser-----
    // Returns (base URL, username, password) when the URL carries Xtream credentials
    private fun parseXtreamFromUrl(urlString: String): Triple<String, String, String>? {
        return try {
            val cleanUrl = urlString.trim()
            if (!cleanUrl.contains("username=") || !cleanUrl.contains("password=")) return null

            val uri = Uri.parse(cleanUrl)
            // The path and query are dropped and only scheme, host and an explicit port are kept.
            // A missing scheme falls back to http, and a port of -1 means none was given.
            val scheme = uri.scheme ?: "http"
            val host = uri.host ?: return null
            val port = if (uri.port != -1) ":${uri.port}" else ""
            val sUrl = "$scheme://$host$port"

            // Returns the decoded parameter value, or null when the key is absent, in which case
            // the whole result is null.
            val user = uri.getQueryParameter("username")
            val pass = uri.getQueryParameter("password")

            if (user != null && pass != null) {
                Triple(sUrl, user, pass)
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception is logged and treated like an unparseable URL, so callers keep their
            // unparsed values.
            android.util.Log.e("AccountRepo", "Error parsing M3U URL: ${e.message}")
            null
        }
    }
}
