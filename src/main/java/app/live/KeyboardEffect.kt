package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens the keyboard while the PIN field is being typed in and closes it after (LiveScreenLambda, keyed on [editing]). */
class KeyboardEffect(
    private val keyboard: SoftwareKeyboardController?,
    private val editing: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (editing.value) keyboard?.show() else keyboard?.hide()
    }
}
