package app.ui.categories

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerScaleBlock(private val mode: Int, private val scale: Float) : GraphicsLayerScope.() -> Unit {
    /**
     * The same scale factor goes to both j and k, so the two always match.
     */
    override fun invoke(s: GraphicsLayerScope) { s.j(scale); s.k(scale) }
}
