// Stand-ins that compile and never run: Compose's minified Outline kinds (E_2 generic with its path f, G_2 rounded with
// its round rect f, F_2 rectangle), ColorFilter (k_2), Path (j_2, its factory a), the path helpers (h_2: addRect,
// addRoundRect), ImageBitmapConfig (A_2) and a canvas, as the border code that R8 merged into
// app/zenrenor/ActionDispatcher (kind 13) uses.
package x0

class E_2(@JvmField val f: j_2)

class G_2(@JvmField val f: w0.d_2)

class F_2

class k_2(@JvmField val a: Long, @JvmField val b: Int)

class j_2 {
    /** bounds: a left, b top, c right, d bottom */
    class Bounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

    fun d() = Bounds(0f, 0f, 0f, 0f)
    fun f() {}
    @Suppress("UNUSED_PARAMETER")
    fun e(first: j_2, second: j_2, operation: Int) {}

    companion object {
        @JvmStatic fun a() = j_2()
    }
}

object h_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(path: j_2, bounds: j_2.Bounds) {}
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(path: j_2, roundRect: w0.d_2) {}
}

class A_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic fun a(first: Int, second: Int) = first == second
    }
}

/** a canvas: e save, q restore */
class CanvasStandIn {
    fun e() {}
    fun q() {}
}
