package widgets

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import c0.compose

/** The text field of MessageEditLambda's text-input dialog (kind 3): it edits the text [state] holds. */
@Suppress("UNUSED_PARAMETER")
class StateContentLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as c0.q_2).compose { OutlinedTextField(state.value as String, { state.value = it }, singleLine = true) }
        return Unit
    }
}
