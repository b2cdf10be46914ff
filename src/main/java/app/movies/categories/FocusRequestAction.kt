/*
 * Focus helper chosen by kind. Kinds 0 and 1 configure a FocusProperties receiver so that one
 * direction leads to the given requester and the other directions keep default traversal. Any
 * other kind ignores the receiver and requests focus on the requester.
 */
package app.movies.categories

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusRequestAction(
    private val focusRequester: FocusRequester,
    private val kind: Int,
) : Function1<Any, Unit> {
    private fun invoke1(receiver: Any): Unit {
        when (kind) {
            // Kind 0 routes Left to the requester; kind 1, below, routes Right.
            0 -> {
                val properties = receiver as FocusProperties
                properties.right = FocusRequester.Default
                properties.left = focusRequester
                properties.up = FocusRequester.Default
                properties.down = FocusRequester.Default
            }
            1 -> {
                val properties = receiver as FocusProperties
                properties.right = focusRequester
                properties.left = FocusRequester.Default
                properties.up = FocusRequester.Default
                properties.down = FocusRequester.Default
            }
            else -> {
                focusRequester.requestFocus()
            }
        }
        return Unit
    }

    public override fun invoke(p1: Any): Unit {
        return invoke1(p1)
    }
}
