// Stand-in for Compose's minified InfiniteTransition.TransitionAnimationState; its value state is the real animation's State.
package s

import androidx.compose.runtime.State

class F_2(@JvmField val t: State<Float>) : State<Float> by t
