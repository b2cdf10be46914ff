// Stand-in for Compose's minified InfiniteTransition.TransitionAnimationState; its value state is the real animation's State.
package s

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class F_2(@JvmField val t: State<Float>) : State<Float> by t {
    // The fields that the animation restart R8 merged into app/sync/DeferredActionRunner (its last kind) reads and
    // writes: initial and target value, converter, animation, the transition's refresh flag, finished and
    // start-time flags. Plain stand-ins: no job runs that branch.
    @JvmField var f: Number? = null
    @JvmField var i: Number? = null
    @JvmField var s: Any? = null
    @JvmField var u: Any? = null
    @JvmField val y = Transition()
    @JvmField var v = false
    @JvmField var w = false

    class Transition {
        @JvmField val b = mutableStateOf(false)
    }
}
