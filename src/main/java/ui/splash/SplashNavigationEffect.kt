/*
 * Acts on the splash state once it stops loading and calls at most one navigation callback. A date
 * error or a network error is reported at once. Maintenance or a pending update makes it do
 * nothing. Otherwise it pauses, shows any message as a toast and routes by the go flags.
 */
package ui.splash

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun handleSplashNavigation(
    onMessage: (String) -> Unit,
    onNetworkError: () -> Unit,
    onActivate: () -> Unit,
    onHome: () -> Unit,
    onLogin: () -> Unit,
    uiState: MutableState<SplashUiState>,
    context: Context
) {
    val state = uiState.value

    if (!state.loading) {
        if (state.goDateError) {
            onMessage(state.message ?: "")
        } else if (state.goNetworkError) {
            onNetworkError()
        } else if (!state.maintenance && !state.updateAvailable) {
            // Gives the splash a minimum on-screen time before leaving.
            delay(1200)

            // The state is read again after the delay
            val latestState = uiState.value

            // Show error message if any (other than date/network which are handled above)
            latestState.message?.let { errorMsg ->
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            }

            when {
                // The order sets priority: activate wins over home, and home over login; with no
                // flag set, nothing happens.
                latestState.goActivate -> onActivate()
                latestState.goHome -> onHome()
                latestState.goLogin -> onLogin()
            }
        }
    }
}
