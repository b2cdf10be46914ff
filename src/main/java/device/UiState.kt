package device

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.firebase.firestore.FirebaseFirestore
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.tasks.await

/**
 * The device's identity in the cloud store: a MAC-style id (the id of its `MAC_Activations` document) made from the
 * Android id, and a key id kept on the device, taken from that document when the device is already registered.
 */
object UiState {
    private const val PREFS = "device_identity"

    suspend fun getMacAndKey(context: Context, firestore: FirebaseFirestore): Pair<String, String> {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val mac = prefs.getString("mac", null) ?: run {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val digest = MessageDigest.getInstance("MD5").digest((androidId ?: UUID.randomUUID().toString()).toByteArray())
            digest.take(6).joinToString(":") { "%02X".format(it) }.also { prefs.edit().putString("mac", it).apply() }
        }
        val key = prefs.getString("key_id", null) ?: run {
            val stored = try {
                firestore.collection("MAC_Activations").document(mac).get().await().getString("keyID")
            } catch (e: Exception) {
                null
            }
            (stored?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString().replace("-", "").take(8).uppercase())
                .also { prefs.edit().putString("key_id", it).apply() }
        }
        return mac to key
    }

    suspend fun getMacId(context: Context, firestore: FirebaseFirestore): String = getMacAndKey(context, firestore).first

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
