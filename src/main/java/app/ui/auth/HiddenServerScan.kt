/*
 * Signs in by trying each hidden server from the activation manager in turn until one accepts the
 * credentials, then saves that server as an account. Progress and failures go to the view model's
 * shared state flow. onSuccess runs only after a save, and every path that sets loading true also
 * sets it back to false.
 */
package app.ui.auth

import app.customization.dao.Collector
import com.altaro.app.tv.R
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import com.altaro.app.tv.ui.auth.AuthViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

 suspend fun hiddenServerScan(
        viewModel: AuthViewModel,
        username: String,
        password: String,
        onSuccess: () -> Unit
) {
    val state = viewModel._mutableState
    if (viewModel.accountRepository.isLimitReached()) {
        state.update { it.copy(error = R.string.auth_account_limit_reached) }
        return
    }

    state.update { it.copy(loading = true, error = null) }
    val hiddenServers = viewModel.activationManager.getHiddenServers()
    if (hiddenServers.isEmpty()) {
        state.update { it.copy(loading = false, error = R.string.auth_error_hidden_servers_empty) }
        return
    }

    var success = false
    // Order matters: the first server whose profile reports auth 1 is saved and the loop stops, so
    // later servers are never contacted.
    for (serverUrl in hiddenServers) {
        try {
            var url = serverUrl.trim().removeSuffix("/")
            var u = username.trim()
            var p = password.trim()
            // When credentials are parsed from the server entry, they override the typed ones, and
            // the parsed host replaces the URL.
            val creds = Collector.parseServerCredentials(serverUrl)
            if (creds != null) {
                url = creds.host
                u = creds.user
                p = creds.pass
            }

            // A timeout throws a CancellationException subclass, which the catch below treats like
            // any other failure before moving on to the next server.
            withTimeout(12_000) {
                val service = XtreamServiceFactory.create(url)
                val profile = service.getProfile(u, p)
                val userAuth = profile.userInfo
                if (userAuth != null && userAuth.auth == 1) {
                    val exp = userAuth.expDate
                    viewModel.accountRepository.saveXtreamAccount("Cloud Server", url, u, p, exp, "branded")
                    success = true
                }
            }

            if (success) break
        } catch (_: Exception) {
            // a failing server is skipped, the next one is tried
        }
    }

    if (success) {
        state.update { it.copy(loading = false) }
        onSuccess()
    } else {
        state.update { it.copy(loading = false, error = R.string.auth_error_all_servers_failed) }
    }
}
