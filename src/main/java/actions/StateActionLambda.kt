package actions

import androidx.compose.runtime.MutableState

/**
 * A click that sets a form state (MessageEditLambda): kind 12 chooses the audience "ALL_TRIAL", kind 13
 * "SPECIFIC_DEVICES", kind 16 closes the dialog whose flag [state] holds.
 */
class StateActionLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = when (kind) {
            12 -> "ALL_TRIAL"
            13 -> "SPECIFIC_DEVICES"
            else -> false
        }
        return Unit
    }
}
