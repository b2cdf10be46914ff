package state

import androidx.compose.runtime.MutableState

/** A field's change handler (the admin message form, kinds 12 to 16): the new value goes into [state]. */
class StateSetterLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
