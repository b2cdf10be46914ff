package Z4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/** Click on the live search box: marks the search active, focuses the field and shows the keyboard. */
@Suppress("ClassName")
class E_2(
    private val scope: CoroutineScope,
    private val searchState: MutableState<*>,
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (searchState as MutableState<Boolean>).value = true
        focusRequester.requestFocus()
        keyboard?.show()
        return Unit
    }
}
