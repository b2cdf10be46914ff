package app.live

import androidx.compose.runtime.MutableState

/**
 * Layout callback of kind 4: once the box is placed, its state reads true.
 */
class StateCallbackLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        state.value = true
        return Unit
    }
}
