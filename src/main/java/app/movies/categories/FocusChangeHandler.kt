/*
 * Focus callback that hides the software keyboard whenever the element gains focus; losing focus
 * does nothing, and a null controller is ignored.
 */
package app.movies.categories

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusChangeHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val key: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            keyboardController?.hide()
        }
    }
}
