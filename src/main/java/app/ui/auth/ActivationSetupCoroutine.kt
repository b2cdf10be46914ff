/*
 * Prepares the activation screen by loading the optional remote message, device MAC and key, and
 * admin flag into the UI state. It then starts registerActivation in a new coroutine. Any failure
 * before that launch shows "Connection Error".
 */
package app.ui.auth

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.auth.ActivationViewModel
import device.UiState
import kotlinx.coroutines.launch

suspend fun ActivationViewModel.setupActivation(context: Context) {
    try {
        val msg = if (remoteConfig.isActivationMessageEnabled()) remoteConfig.getActivationMessageText() else null

        val (mac, kid) = UiState.getMacAndKey(context, firestore)
        _uiState.value = _uiState.value.copy(
            deviceMac = mac,
            deviceKid = kid,
            remoteMessage = if (!msg.isNullOrBlank()) msg else null
        )
        val isAdmin = syncManager.checkIsAdmin()
        _uiState.value = _uiState.value.copy(isAdmin = isAdmin)
        viewModelScope.launch { registerActivation(mac, kid) }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(loading = false, error = "Connection Error")
    }
}
