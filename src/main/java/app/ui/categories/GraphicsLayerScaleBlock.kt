/*
 * Passes one scale value to both j and k of the J_2 it is given.
 */
package app.ui.categories

import x0.J_2

class GraphicsLayerScaleBlock(private val mode: Int, private val scale: Float) : (J_2) -> Unit {
    override fun invoke(s: J_2) { s.j(scale); s.k(scale) }
}
