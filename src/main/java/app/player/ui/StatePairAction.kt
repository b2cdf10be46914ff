package app.player.ui

import androidx.compose.runtime.MutableLongState
import c0.W

/** Kind 9: the seek bar's (position, seeking) pair, kept while the user moves along it. */
class StatePairAction(val kind: Int, val position: MutableLongState, val seeking: W) : (Any?, Any?) -> Unit {
    override fun invoke(newPosition: Any?, isSeeking: Any?) {
        position.longValue = newPosition as Long
        seeking.value = isSeeking
    }
}
