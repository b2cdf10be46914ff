// Stand-ins that compile and never run: Compose's minified CanvasDrawScope (f its draw params, i its draw context,
// d the size, o0 the centre), the DrawScope helpers (d_2: drawRect, drawPath) and the draw styles (e_2, Fill g_2,
// Stroke h_2), as the border code that R8 merged into app/zenrenor/ActionDispatcher (kind 13) uses.
package z0

import androidx.compose.ui.unit.LayoutDirection

class b_2 {
    @JvmField val f = DrawParams()
    @JvmField val i = DrawContext()

    fun d() = f.d
    fun o0() = 0L

    class DrawParams {
        @JvmField var a: Any? = null
        @JvmField var b = LayoutDirection.Ltr
        @JvmField var c: x0.CanvasStandIn? = null
        @JvmField var d = 0L
    }

    /** b the transform, t the size, j the canvas, F sets the size */
    class DrawContext {
        @JvmField val b: Any = t2.d_2()
        private var size = 0L
        private val canvas = x0.CanvasStandIn()
        fun t() = size
        fun j() = canvas
        fun F(newSize: Long) { size = newSize }
    }
}

object d_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun w(scope: b_2, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {}
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun t(scope: b_2, path: x0.j_2, brush: x0.n_2?, alpha: Float, style: e_2?, defaults: Int) {}
}

abstract class e_2

class g_2 private constructor() : e_2() {
    companion object {
        @JvmField val a = g_2()
    }
}

class h_2(val width: Float, val miter: Float, val cap: Int, val join: Int, val defaults: Int) : e_2()
