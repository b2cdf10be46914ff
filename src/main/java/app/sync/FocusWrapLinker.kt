/*
 * Reads the current requester from shared state on every invoke, so later changes are picked up,
 * and passes it to d; it then splits one chosen requester and v0.w_2.b between i and a, with
 * isFirstHalf deciding which goes where.
 */
package app.sync

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class FocusWrapLinker(
    private val isFirstHalf: Boolean,
    private val isSecondHalf: Boolean,
    private val fallbackFocus: FocusRequester,
    private val isAscending: Boolean,
    private val previousFocus: FocusRequester,
    private val nextFocus: FocusRequester,
    private val currentFocus: MutableState<FocusRequester>
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val fp = scope as v0.p_2
        fp.d(currentFocus.value)
        // Falls back to the fixed requester unless isSecondHalf is false.
        val backwardTarget = if (isSecondHalf) fallbackFocus else (if (isAscending) previousFocus else nextFocus)
        if (isFirstHalf) {
            fp.i(backwardTarget)
            fp.a(v0.w_2.b)
        } else {
            fp.a(backwardTarget)
            fp.i(v0.w_2.b)
        }
    }
}
