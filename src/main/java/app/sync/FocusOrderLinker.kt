/*
 * Links focus requesters for a scope in one of four ways chosen by chainType. Types 0 and 1 pass
 * focusRequester to e and type 2 passes it to d, then targetRequester and v0.w_2.b are split
 * between i and a, the order flipping with isLtr. Type 1 uses the opposite order from types 0 and
 * 2. Any other type ignores the scope and hands a single requester to v0.w_2.a.
 */
package app.sync

import androidx.compose.ui.focus.FocusRequester

class FocusOrderLinker(
    private val focusRequester: FocusRequester,
    private val isLtr: Boolean,
    private val targetRequester: FocusRequester,
    private val chainType: Int
) : (Any?) -> Unit {
    /**
     * Always produces chainType 3, so these instances take the else branch; the first two
     * parameters are swapped relative to the primary constructor.
     */
    constructor(isLtr: Boolean, focusRequester: FocusRequester, targetRequester: FocusRequester) :
            this(focusRequester, isLtr, targetRequester, 3)

    override fun invoke(scope: Any?) {
        when (chainType) {
            0 -> {
                val fp = scope as v0.p_2
                fp.e(focusRequester)
                if (isLtr) {
                    fp.a(targetRequester)
                    fp.i(v0.w_2.b)
                } else {
                    fp.i(targetRequester)
                    fp.a(v0.w_2.b)
                }
            }
            1 -> {
                val fp = scope as v0.p_2
                fp.e(focusRequester)
                // Example: with isLtr true, targetRequester goes to i here, whereas type 0 with
                // isLtr true sends it to a.
                if (isLtr) {
                    fp.i(targetRequester)
                    fp.a(v0.w_2.b)
                } else {
                    fp.a(targetRequester)
                    fp.i(v0.w_2.b)
                }
            }
            2 -> {
                val fp = scope as v0.p_2
                fp.d(focusRequester)
                if (isLtr) {
                    fp.a(targetRequester)
                    fp.i(v0.w_2.b)
                } else {
                    fp.i(targetRequester)
                    fp.a(v0.w_2.b)
                }
            }
            else -> {
                // Keyboard action: move focus to the chosen requester.
                val target = if (isLtr) focusRequester else targetRequester
                v0.w_2.a(target)
            }
        }
    }
}
