/*
 * Sets the layer alpha to 0.4 when inactive and dimmable, otherwise to full opacity.
 */
package app.sync

import androidx.compose.ui.graphics.GraphicsLayerScope

class DimOnDisabledLayer(
    val active: Boolean,
    val dimmable: Boolean
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.alpha = if (!active && dimmable) 0.4f else 1f
    }
}
