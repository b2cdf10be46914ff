package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The confirm button of the PIN dialog (app.live.LiveScreenLambda): the typed [text] equal to [correctPin] closes the
 * keyboard and runs [onSuccess]; any other PIN shows [wrongPinMessage], clears the field and focuses it again.
 */
class ConfirmAction(
    private val keyboard: SoftwareKeyboardController?,
    private val correctPin: String,
    private val onSuccess: () -> Any?,
    private val wrongPinMessage: String,
    private val fieldFocus: FocusRequester,
    private val editing: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val message: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        editing.value = false
        if (text.value == correctPin) {
            keyboard?.hide()
            onSuccess()
        } else {
            message.value = wrongPinMessage
            text.value = ""
            fieldFocus.requestFocus()
        }
    }
}
