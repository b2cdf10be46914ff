/*
 * Sets up a v0.p_2 scope: focusType 0, 1 or 2 passes firstFocus to e and any other value to d;
 * isDescending then swaps which of nextFocus and previousFocus goes to i and which to a.
 */
package app.sync

import androidx.compose.ui.focus.FocusRequester

class FocusChainLinker(
    private val firstFocus: FocusRequester,
    private val isDescending: Boolean,
    private val nextFocus: FocusRequester,
    private val previousFocus: FocusRequester,
    private val focusType: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val fp = scope as v0.p_2
        when (focusType) {
            0, 1, 2 -> fp.e(firstFocus)
            else -> fp.d(firstFocus)
        }
        if (isDescending) {
            fp.i(nextFocus)
            fp.a(previousFocus)
        } else {
            fp.a(nextFocus)
            fp.i(previousFocus)
        }
    }
}
