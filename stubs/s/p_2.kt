// Stand-in that compiles and never runs: Compose's minified AnimationVector2D, for A/DispatchFunction.
package s

class p_2(@JvmField val a: Float, @JvmField val b: Float)
