/*
 * Reads the device's activation record from the server, skipping the local cache, and turns it
 * into a final UI state and a stored activation flag. A missing record, an unauthorized record,
 * expiry and network failure each clear loading and set an error message; only the unexpired path
 * sets success.
 */
package app.ui.auth

import com.google.firebase.firestore.Source
import com.altaro.app.tv.ui.auth.ActivationViewModel
import kotlinx.coroutines.tasks.await

suspend fun ActivationViewModel.checkActivation(deviceMac: String) {
    try {
        val doc = firestore.collection("MAC_Activations").document(deviceMac).get(Source.SERVER).await()
        if (!doc.exists()) {
            _uiState.value = _uiState.value.copy(loading = false, error = "Device not found.")
            return
        }

        val rawAuth = doc.get("isAuthorized")
        // A real boolean or a string such as "TRUE" in any case is accepted; any other type or a
        // missing field counts as unauthorized.
        val isAuthorized = when (rawAuth) {
            is Boolean -> rawAuth
            is String -> rawAuth.lowercase() == "true"
            else -> false
        }
        val expiryDate = doc.getString("expiryDate") ?: "Not Active"
        val lastVerifiedDate = doc.getString("lastVerifiedDate") ?: ""
        val isSubscriptionFinal = if (doc.contains("isSubscription")) {
            doc.getBoolean("isSubscription") ?: false
        } else {
            doc.getString("subscriptionType") == "SUBSCRIPTION"
        }

        if (!isAuthorized) {
            _uiState.value = _uiState.value.copy(loading = false, error = "Not activated yet.")
            return
        }

        // "Lifetime" never expires, and a missing expiryDate, defaulted to "Not Active", always
        // does. Other values are compared as yyyy-MM-dd strings, whose text order matches date
        // order; an empty lastVerifiedDate means not expired.
        val isExpired = if (expiryDate == "Lifetime" || expiryDate == "Not Active") {
            expiryDate == "Not Active"
        } else {
            lastVerifiedDate.isNotEmpty() && lastVerifiedDate > expiryDate
        }

        if (isExpired) {
            activationManager.updateLocalActivation(false, expiryDate, isSubscriptionFinal)
            val msg = if (!isSubscriptionFinal) "Trial Expired" else "Subscription Expired"
            _uiState.value = _uiState.value.copy(loading = false, error = msg)
        } else {
            activationManager.updateLocalActivation(true, expiryDate, isSubscriptionFinal)
            _uiState.value = _uiState.value.copy(loading = false, success = true, showActivated = false)
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(loading = false, error = "Connection Error")
    }
}
