/*
 * Turns a callback result into a focus signal. Every kind other than 0 sets focusAnchor to true
 * and calls setFocusReady when it is not null. Kind 0 casts the result to v0.B_2, stores the value
 * of its a() in focusAnchor and calls setFocusReady only when a() returns true.
 */
package app.sync

import androidx.compose.runtime.MutableState
import v0.a

/** Stores the callback result in [focusAnchor] and notifies [setFocusReady]. */
internal class LoginResultHandler(
    private val setFocusReady: (() -> Unit)?,
    private val focusAnchor: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any {
        when (kind) {
            0 -> {
                val data = result as v0.B_2
                val fire = data.a()
                focusAnchor.value = fire
                if (data.a()) setFocusReady!!.invoke()
            }
            1 -> {
                focusAnchor.value = true
                setFocusReady?.invoke()
            }
            2 -> {
                focusAnchor.value = true
                setFocusReady?.invoke()
            }
            3 -> {
                focusAnchor.value = true
                setFocusReady?.invoke()
            }
            else -> {
                focusAnchor.value = true
                setFocusReady?.invoke()
            }
        }
        return Unit
    }
}
