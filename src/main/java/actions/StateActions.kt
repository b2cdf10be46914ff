package actions

import androidx.compose.runtime.MutableState

/** A click that sets a screen state (ComposeLambda's settings item): kind 16 raises the flag [state] holds. */
class StateActions(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 16) (state as MutableState<Any?>).value = true
    }
}
