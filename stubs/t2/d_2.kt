// Stand-in that compiles and never runs: Compose's minified DrawTransform (f translate, e scale about a pivot), as the
// border code that R8 merged into app/zenrenor/ActionDispatcher (kind 13) uses.
package t2

class d_2 {
    @Suppress("UNUSED_PARAMETER")
    fun f(left: Float, top: Float) {}
    @Suppress("UNUSED_PARAMETER")
    fun e(scaleX: Float, scaleY: Float, pivot: Long) {}
}
