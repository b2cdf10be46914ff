/*
 * Draws the splash state's update downloader code as one bold, centred line when called as a
 * composable body. The uiState it holds must contain a SplashUiState, or the cast fails on each
 * draw.
 */
package app.update

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.compose
import c0.q_2
import ui.splash.SplashUiState

/**
 * Composable content (composer, changed) of kind 11: the downloader code of the update, in green.
 */
class UpdateContentLambda(private val uiState: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as q_2
        // For example, changed 6 gives 6 and 3 = 2, so drawing is skipped only if E() also returns
        // true. Changed 7 gives 3 and always draws.
        if (((changed as Int) and 3) == 2 && c.E()) {
            c.V()
        } else {
            // The code is read from uiState on every draw, so a new state value shows on the next
            // composition.
            val code = (uiState.value as SplashUiState).updateDownloaderCode
            c.compose {
                Text(
                    "code downloader : $code", Modifier.padding(15.dp), Color(4283215696L), 18.sp,
                    fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
                )
            }
        }
        return Unit
    }
}
