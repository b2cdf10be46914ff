/*
 * Re-checks edited Xtream credentials against the server and, if they are accepted, overwrites the
 * stored account while keeping its current-account flag. Unlike the connect flows, it has no
 * timeout and no limit check, and it never sets loading true. Exceptions from the profile call
 * reach the caller.
 */
package app.ui.auth

import com.altaro.app.tv.R
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import com.altaro.app.tv.ui.auth.AuthViewModel
import kotlinx.coroutines.flow.update

 suspend fun xtreamAccountUpdate(
        viewModel: AuthViewModel,
        serverUrl: String,
        username: String,
        password: String,
        accountId: Long,
        accountName: String,
        onSuccess: () -> Unit
) {
    val state = viewModel._mutableState
    val service = XtreamServiceFactory.create(serverUrl)
    val profile = service.getProfile(username, password)
    val userAuth = profile.userInfo
    if (userAuth == null || userAuth.auth != 1) {
        state.update { it.copy(loading = false, error = R.string.auth_error_credentials) }
        return
    }

    val current = viewModel.accountRepository.getById(accountId)
    val finalName = if (accountName.isBlank()) "Xtream Account" else accountName
    val exp = userAuth.expDate
    viewModel.accountRepository.updateXtreamAccount(
            accountId,
            finalName,
            serverUrl,
            username,
            password,
            exp,
            current != null && current.isCurrent
    )
    state.update { it.copy(loading = false) }
    onSuccess()
}
