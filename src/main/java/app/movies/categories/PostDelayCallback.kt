/*
 * Suspending job that waits 50 ms and then shows the software keyboard, doing nothing when the
 * controller is null.
 */
package app.movies.categories

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

class PostDelayCallback(
    private val keyboardController: SoftwareKeyboardController?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(50)
        keyboardController?.show()
    }
}
