// Stand-in that compiles and never runs: Compose's minified CacheDrawScope (a density, f its draw params, b
// onDrawWithContent), as the border cache block that R8 merged into app/zenrenor/ActionDispatcher (kind 13) uses.
package u0

import androidx.compose.ui.unit.LayoutDirection

class d_2 {
    @JvmField val f = Params()

    fun a() = 1f
    fun b(block: Any?): Any? = block

    /** the scope's size (d, packed floats) and layout direction */
    class Params {
        val layoutDirection = LayoutDirection.Ltr
        fun d() = 0L
    }
}
