/*
 * Adds a manually entered Xtream account. It checks the account limit, verifies the credentials
 * through the server's profile call within 15 seconds, then saves the account tagged xtream and
 * calls onSuccess. State changes go to the view model's shared flow. Rejected credentials and any
 * exception, timeouts included, clear loading and set an error.
 */
package app.ui.auth

import app.customization.dao.Collector
import com.altaro.app.tv.R
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import com.altaro.app.tv.ui.auth.AuthViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

 suspend fun xtreamConnectFlow(
        viewModel: AuthViewModel,
        serverUrl: String,
        username: String,
        password: String,
        accountName: String,
        onSuccess: () -> Unit
) {
    val state = viewModel._mutableState
    if (viewModel.accountRepository.isLimitReached()) {
        state.update { it.copy(error = R.string.auth_account_limit_reached) }
        return
    }

    state.update { it.copy(loading = true, error = null) }
    try {
        var activationUrl = serverUrl.trim().removeSuffix("/")
        var activationUser = username.trim()
        var activationPass = password.trim()
        val creds = Collector.parseServerCredentials(serverUrl)
        if (creds != null) {
            activationUrl = creds.host
            activationUser = creds.user
            activationPass = creds.pass
        }

        withTimeout(15_000) {
            val service = XtreamServiceFactory.create(activationUrl)
            val profile = service.getProfile(activationUser, activationPass)
            val userAuth = profile.userInfo
            if (userAuth == null || userAuth.auth != 1) {
                state.update { it.copy(loading = false, error = R.string.auth_error_credentials) }
                // Leaves only the timeout block; nothing follows the try, so the function ends
                // here without saving.
                return@withTimeout
            }

            // A blank name, including one that is only whitespace, falls back to Manual Server.
            val finalName = if (accountName.isBlank()) "Manual Server" else accountName
            val exp = userAuth.expDate
            viewModel.accountRepository.saveXtreamAccount(finalName, activationUrl, activationUser, activationPass, exp, "xtream")
            state.update { it.copy(loading = false) }
            onSuccess()
        }
    } catch (e: Exception) {
        state.update { it.copy(loading = false, error = R.string.auth_error_network) }
    }
}
