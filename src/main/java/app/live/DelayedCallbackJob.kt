package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows the software keyboard 150 ms after [visible] turns true; hides it right away otherwise.
 */
class DelayedCallbackJob(val callback: SoftwareKeyboardController?, val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hiding never waits; if the coroutine is cancelled during the 150 ms delay, show is never
        // called.
        if (!visible.value) {
            callback?.hide()
            return
        }
        // small delay before showing
        delay(150L)
        callback?.show()
    }
}
