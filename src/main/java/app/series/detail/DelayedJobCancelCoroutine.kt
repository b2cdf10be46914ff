/*
 * Hides the soft keyboard 50 ms after launch. With a null controller it only waits.
 */
package app.series.detail

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedJobCancelCoroutine(
    val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(50L)
        keyboardController?.hide()
    }
}
