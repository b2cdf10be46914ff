/*
 * Matches a key event against the key rule picked by kind, runs the action on a match, and returns
 * whether it matched.
 */
package app.ui.categories

import I0.a_2
import I0.b_2
import I0.c_2
import j3.ComposeHash

internal class KeyMatchAction(
    private val kind: Int,
    private val action: () -> Unit,
) : (b_2) -> Boolean {
    override fun invoke(wrapper: b_2): Boolean {
        val event = wrapper.a
        val handled = when (kind) {
            0 -> ComposeHash.v(event, "it", event, 2) && a_2.a(c_2.a(event.keyCode), a_2.f)
            1, 2 -> ComposeHash.v(event, "event", event, 2) && (
                a_2.a(c_2.a(event.keyCode), a_2.h) ||
                    a_2.a(c_2.a(event.keyCode), a_2.r)
                )

            // Kinds 3 and 6 compare only the key code and skip the ComposeHash.v check that every
            // other branch requires first.
            3, 6 -> a_2.a(c_2.a(event.keyCode), a_2.a)
            else -> ComposeHash.v(event, "it", event, 2) && a_2.a(c_2.a(event.keyCode), a_2.a)
        }

        // The action runs only on a match, and that same result goes back to the caller.
        if (handled) {
            action()
        }

        return handled
    }
}
