/*
 * When the keyboard action fires, hides the software keyboard and then moves focus to the
 * onSearchTrigger requester, so focus leaves the input.
 */
package app.movies.categories

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardActionHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSearchTrigger: FocusRequester,
    private val key: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actions: KeyboardActionScope) {
        keyboardController?.hide()
        onSearchTrigger.requestFocus()
    }
}
