/*
 * Creates a trial record for a device seen for the first time, or passes known devices to
 * checkActivation. A new record gets a 14-day expiry, NTP details when available and six empty
 * playlist slots. It is saved to Firestore and through activationManager before the UI shows the
 * activated notice. Any failure before that ends in "Activation Failed".
 */
package app.ui.auth

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Source
import com.altaro.app.tv.ui.auth.ActivationViewModel
import device.UiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

suspend fun ActivationViewModel.registerActivation(deviceMac: String, keyID: String) {
    try {
        val docRef = firestore.collection("MAC_Activations").document(deviceMac)
        val doc = docRef.get(Source.SERVER).await()

        if (!doc.exists()) {
            val internalKeyId = keyID

            val deviceName = UiState.getDeviceName()
            val androidVersion = "Android ${android.os.Build.VERSION.RELEASE}"

            val ntpResult = syncManager.getNtpResult()
            val currentDate = java.util.Date()
            val systemTime = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(currentDate)
            // The verified date prefers the NTP date and falls back to the device clock, but the
            // expiry below is always counted from the device clock.
            val lastVerifiedDate = ntpResult?.date ?: systemTime

            // New devices get a 14-day trial
            val calendar = java.util.Calendar.getInstance()
            calendar.time = currentDate
            // Adding to DAY_OF_YEAR rolls over month and year ends, so the expiry is 14 calendar
            // days after the device's current date.
            calendar.add(java.util.Calendar.DAY_OF_YEAR, 14)
            val expiryDate = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(calendar.time)

            val data = mutableMapOf<String, Any>(
                "appVersion" to "1.1.0",
                "createdAt" to FieldValue.serverTimestamp(),
                "deviceMac" to deviceMac.uppercase(),
                "deviceName" to deviceName,
                "androidVersion" to androidVersion,
                "keyID" to internalKeyId,
                "expiryDate" to expiryDate,
                "isAuthorized" to true,
                "lastSeen" to FieldValue.serverTimestamp(),
                "lastVerifiedDate" to lastVerifiedDate,
                "note" to "New Device Trial",
                "ntpServer" to (ntpResult?.server ?: "pool.ntp.org"),
                "ntpSource" to (ntpResult?.source ?: "CODE"),
                "ntpStatus" to if (ntpResult != null) "Connected" else "Disconnected",
                "trialUsed" to true,
                "isSubscription" to false
            )

            // The slots are stored as nested maps named playlist_1 to playlist_6, each inactive
            // with empty credentials and URLs.
            for (i in 1..6) {
                data["playlist_$i"] = mapOf(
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

            docRef.set(data).await()

            activationManager.updateLocalActivation(true, expiryDate, false)
            _uiState.value = _uiState.value.copy(loading = false, success = true, showActivated = true)
        } else {
            val storedKeyId = doc.getString("keyID")
            // Only an absent or empty keyID is filled in. A failed update is ignored, so the
            // activation check still runs.
            if (storedKeyId.isNullOrEmpty()) {
                try {
                    docRef.update("keyID", keyID).await()
                } catch (_: Exception) {
                }
            }
            // The check runs in its own coroutine, so this function returns before that result
            // reaches the UI state.
            viewModelScope.launch { checkActivation(deviceMac) }
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(loading = false, error = "Activation Failed")
    }
}
