// Stand-ins that compile and never run: Compose's minified BorderModifierNode (H width, I brush, J shape, G cache),
// BorderCache, the border's draw lambdas and ScrollState's consumer fields, which the library code that R8 merged into
// app/zenrenor/ActionDispatcher (kinds 13 and 15) uses.
package u

import androidx.compose.ui.unit.LayoutDirection

class D_2 {
    @JvmField var G: A_2? = null
    @JvmField var H = 0f
    @JvmField var I: x0.n_2? = null
    @JvmField var J = OutlineShape { _, _, _ -> x0.F_2() }

    /** Shape.createOutline(size, layoutDirection, density): an x0.E_2, x0.G_2 or x0.F_2 */
    fun interface OutlineShape {
        fun a(size: Long, layoutDirection: LayoutDirection, density: Any?): Any
    }
}

/** BorderCache: a the image bitmap, b its canvas, c its draw scope, d the border path */
class A_2 {
    @JvmField var a: x0.f_2? = null
    @JvmField var b: x0.CanvasStandIn? = null
    @JvmField var c: z0.b_2? = null
    @JvmField var d: x0.j_2? = null
}

/** drawRectBorder's onDrawWithContent block */
class B_2(val brush: x0.n_2?, val topLeft: Long, val size: Long, val style: z0.e_2)

/** drawRoundRectBorder's onDrawWithContent block */
class C_2(val fillArea: Boolean, val brush: x0.n_2?, val cornerRadius: Long, val halfStroke: Float, val strokeWidth: Float,
          val topLeft: Long, val borderSize: Long, val stroke: z0.h_2)

/** ScrollState: a the value, e the maximum value, f the sub-pixel leftover of the last scroll */
class O0_2 {
    @JvmField val a = IntState()
    @JvmField val e = IntState()
    @JvmField var f = 0f

    /** MutableIntState: g the value, h sets it */
    class IntState {
        private var value = 0
        fun g() = value
        fun h(newValue: Int) { value = newValue }
    }
}
