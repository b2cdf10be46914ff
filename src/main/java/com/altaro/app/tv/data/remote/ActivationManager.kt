package com.altaro.app.tv.data.remote

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await

/**
 * Keeps the outcome of the last activation check on the device, and reads the list of hidden (failover) servers
 * from `APPCONFIG/SERVERS`.
 */
@Singleton
class ActivationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firestore: FirebaseFirestore
) {
    private fun prefs(context: Context) = context.getSharedPreferences("activation_prefs", Context.MODE_PRIVATE)

    /** Written only by the activation check (activation screen or playlist sync); false until one has passed. */
    fun updateLocalActivation(active: Boolean, expiryDate: String, isSubscription: Boolean) {
        prefs(context).edit()
            .putBoolean("is_activated", active)
            .putBoolean("is_subscription", isSubscription)
            .apply()
    }

    fun isDeviceActivated(context: Context = this.context): Boolean = prefs(context).getBoolean("is_activated", false)

    fun isSubscription(): Boolean = prefs(context).getBoolean("is_subscription", false)

    suspend fun getHiddenServers(): List<String> = try {
        val doc = firestore.collection("APPCONFIG").document("SERVERS").get(Source.SERVER).await()
        (doc.get("hiddenServers") as? List<*>)?.mapNotNull { it?.toString()?.trim()?.takeIf(String::isNotEmpty) } ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
