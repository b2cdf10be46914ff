// Stand-in that compiles and never runs: Compose's minified Dp.equals, for the border code that R8 merged into
// app/zenrenor/ActionDispatcher (kind 13).
package n1

object f_2 {
    @JvmStatic fun b(first: Float, second: Float) = first.compareTo(second) == 0
}
