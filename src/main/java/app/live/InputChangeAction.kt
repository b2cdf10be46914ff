package app.live

import androidx.compose.runtime.MutableState

/** The PIN field's change (kind 0, LiveScreenLambda): keeps the digits typed and clears the message. */
class InputChangeAction(
    private val editing: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val message: MutableState<String>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        text.value = (value as String).filter { it.isDigit() }
        message.value = ""
        return Unit
    }
}
