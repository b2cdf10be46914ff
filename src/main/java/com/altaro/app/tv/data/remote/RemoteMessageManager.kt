/*
 * Returns at most one announcement for devices that are activated but not on a subscription.
 * Active messages are read from the Firestore "Remote_Messages" collection at most once every 12
 * hours; between reads the chosen message is rebuilt from SharedPreferences. The server path
 * writes the cache keys that the cache path reads, so both branches must agree on key names.
 * markMessageAsShown does nothing, so the same message keeps being returned until a later fetch
 * replaces it.
 */
package com.altaro.app.tv.data.remote

import device.UiState

import android.content.Context

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await

@Singleton
class RemoteMessageManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firestore: FirebaseFirestore,
    private val activationManager: ActivationManager
) {
    /**
     * Holds the fetch time and the single cached message for the two branches of
     * getEligibleMessage.
     */
    private val msgPrefs = context.getSharedPreferences("remote_msg_prefs", Context.MODE_PRIVATE)

    suspend fun getEligibleMessage(): RemoteMessage? {
        val isActivated = activationManager.isDeviceActivated()
        val isLifeTime = activationManager.isSubscription()
        // Non-activated devices and subscription devices never get a message and never touch
        // Firestore.
        if (!isActivated || isLifeTime) {
            return null
        }

        val now = System.currentTimeMillis()
        // The default of 0 sends the first call to the server, since now minus 0 exceeds the
        // 43,200,000 ms window.
        val lastFetchTime = msgPrefs.getLong("last_fetch_time", 0L)

        var cleanMsg: RemoteMessage
        
        // ดึงข้อมูลจาก Firebase แบบเต็ม (ทุกๆ 12 ชั่วโมง)
        if (now - lastFetchTime < 12 * 60 * 60 * 1000) {
            // ดึงจาก Cache
            if (!msgPrefs.getBoolean("has_active_msg", false)) return null
            
            // A missing id means no usable cached message, even if the active flag is set.
            val cId = msgPrefs.getString("cached_id", null) ?: return null
            // A cached updatedAt of 0 becomes a Timestamp at the epoch instead of null.
            cleanMsg = RemoteMessage(
                id = cId,
                title = msgPrefs.getString("cached_title", "") ?: "",
                text = msgPrefs.getString("cached_text", "") ?: "",
                imageUrl = msgPrefs.getString("cached_image", null),
                isActive = true,
                targetType = msgPrefs.getString("cached_target_type", "ALL_TRIAL") ?: "ALL_TRIAL",
                targetDevices = msgPrefs.getStringSet("cached_target_devices", emptySet())?.toList() ?: emptyList(),
                updatedAt = Timestamp(java.util.Date(msgPrefs.getLong("cached_updated_at", 0L)))
            )
        } else {
            // Any failure returns null without writing last_fetch_time, so the next call tries the
            // server again.
            try {
                // Source.SERVER skips Firestore's local cache; await suspends until the query
                // completes.
                val snapshot = firestore.collection("Remote_Messages")
                    .whereEqualTo("isActive", true)
                    .get(Source.SERVER)
                    .await()
                
                // toObjects keeps document order, so each index pairs a message with its document
                // id.
                val messages = snapshot.toObjects(RemoteMessage::class.java).mapIndexed { index, msg ->
                    msg.copy(id = snapshot.documents[index].id)
                }

                // Matched against targetDevices for "SPECIFIC_DEVICES" messages.
                val deviceId = UiState.getMacId(context, firestore)

                // ข้อความแรกที่ตรงกับอุปกรณ์นี้ (SPECIFIC_DEVICES) หรือส่งถึงทุกคน (ALL_TRIAL)
                val eligible = messages.firstOrNull { msg ->
                    when (msg.targetType) {
                        "SPECIFIC_DEVICES" -> msg.targetDevices.contains(deviceId)
                        "ALL_TRIAL" -> true
                        else -> false // ป้องกันไม่ให้ดึงผิดประเภทเพี้ยน ๆ
                    }
                }
                
                val updateCache = msgPrefs.edit()
                // Stored even when nothing matches, so an empty result also holds for 12 hours.
                updateCache.putLong("last_fetch_time", now)
                if (eligible != null) {
                    updateCache.putBoolean("has_active_msg", true)
                    updateCache.putString("cached_id", eligible.id)
                    updateCache.putString("cached_title", eligible.title)
                    updateCache.putString("cached_text", eligible.text)
                    updateCache.putString("cached_image", eligible.imageUrl)
                    updateCache.putString("cached_target_type", eligible.targetType)
                    updateCache.putStringSet("cached_target_devices", eligible.targetDevices.toSet())
                    updateCache.putLong("cached_updated_at", eligible.updatedAt?.toDate()?.time ?: 0L)
                } else {
                    updateCache.putBoolean("has_active_msg", false)
                    // The other cached fields are left in place; the cache path stops at
                    // has_active_msg first.
                    updateCache.remove("cached_id")
                }
                // apply writes to disk in the background, but later reads in this process see the
                // new values at once.
                updateCache.apply()
                
                // The cache is written before this return, so a null result is cached too.
                cleanMsg = eligible ?: return null
            } catch (e: Exception) {
                return null
            }
        }
        
        return cleanMsg
    }
    
    /**
     * Shown state is not recorded.
     */
    fun markMessageAsShown(msg: RemoteMessage) { /* NO-OP */ }
}
