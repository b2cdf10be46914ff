// Stand-in for kotlin.ranges' minified coerceAtMost (in an R8-merged holder); hands on to kotlin.ranges.
package V

object c_2 {
    @JvmStatic fun b0(value: Float, maximum: Float) = value.coerceAtMost(maximum)
}
