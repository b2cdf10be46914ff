package app.player.ui

import androidx.compose.runtime.MutableIntState

/** Kind 2: the next resize mode of the player view: fit (0), zoom (4), fill (3), then fit again. */
class IntStateAction(val state: MutableIntState, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.intValue = when (state.intValue) {
            0 -> 4
            4 -> 3
            else -> 0
        }
    }
}
