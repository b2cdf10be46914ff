/*
 * Behaviour depends on kind. Kind 2 treats the argument as a Context, builds a PlayerView without
 * its controller, zeroes the shared int and returns the view. Other kinds read the argument as
 * LayoutCoordinates, store its width in pixels and return Unit.
 */
package app.movies.categories

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.media3.ui.PlayerView

class FocusIndexHandler(
    private val state: MutableIntState,
    private val kind: Int,
) : Function1<Any?, Any?> {
    private fun invoke1(it: Any): Any {
        if (kind == 2) {
            val ctx = it as Context
            val player = PlayerView(ctx).apply {
                useController = false
            }
            state.intValue = 0
            return player
        }
        // Every other kind stores the measured width
        val w = (it as LayoutCoordinates).size.width
        state.intValue = w
        return Unit
    }

    public override fun invoke(p1: Any?): Any {
        // A null argument fails here with NullPointerException.
        return invoke1(p1!!)
    }
}
