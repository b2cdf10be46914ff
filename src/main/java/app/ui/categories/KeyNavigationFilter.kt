/*
 * Filters key events for remote navigation by checking three things in order: whether the remote
 * may be used, the event's c_2.d value, and the key code.
 */
package app.ui.categories

import I0.a_2
import I0.b_2
import I0.c_2

internal class KeyNavigationFilter(
    private val canUseRemote: Boolean,
    private val select: () -> Unit,
    private val isSelected: Boolean,
    private val deselect: () -> Unit,
) : (b_2) -> Boolean {
    override fun invoke(wrapper: b_2): Boolean {
        val event = wrapper.a

        if (!canUseRemote) {
            return false
        }

        // Events whose c_2.d value fails the comparison with 2 are rejected before the key code is
        // read.
        if (!c_2.b(c_2.d(event), 2)) {
            return false
        }

        val key = c_2.a(event.keyCode)

        return when {
            a_2.a(key, a_2.g) -> {
                select()
                true
            }

            // For h or r keys, isSelected chooses the callback: true calls select again and false
            // calls deselect, and both cases report the event handled.
            a_2.a(key, a_2.h) || a_2.a(key, a_2.r) -> {
                if (isSelected) {
                    select()
                } else {
                    deselect()
                }
                true
            }

            else -> false
        }
    }
}
