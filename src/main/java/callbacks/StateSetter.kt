package callbacks

import androidx.compose.runtime.MutableState

/** A text field's change handler (ScreenComposables kind 3, setter kind 17): the typed text goes into the state. */
class StateSetter(private val state: MutableState<Any?>, val kind: Int) : functions.Function1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
