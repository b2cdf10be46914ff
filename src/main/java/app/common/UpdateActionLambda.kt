package app.common

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import ui.splash.SplashUiState

/**
 * Action of kind 9: opens the update link, with https:// put in front of a link that does not start with http.
 * Any failure, a bad link or no app to open it, ends in a toast.
 */
class UpdateActionLambda(
    private val uriHandler: UriHandler,
    private val context: Context,
    private val uiState: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val link = (uiState.value as SplashUiState).updateUrl
        try {
            uriHandler.openUri(if (link.startsWith("http")) link else "https://$link")
        } catch (e: Exception) {
            Toast.makeText(context, "Error opening link", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
