/*
 * Builds draw callbacks that tint drawn content with a brush. Variants 0, 2 and 3 run in a
 * CacheDrawScope, and each registers a new ContentDrawer of variant 1, 5 or 4 as its per-frame
 * draw step.
 */
package app.sync

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws the brush over the drawn content, keeping only the content's pixels.
class ContentDrawer(
    val brush: Brush,
    val variant: Int
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any): Any {
        return when (variant) {
            // The cast works because a one-receiver lambda is a Function1 at runtime.
            0 -> (receiver as CacheDrawScope).onDrawWithContent(ContentDrawer(brush, 1) as ContentDrawScope.() -> Unit)
            
            1 -> run {
                val scope = receiver as ContentDrawScope
                // Content must be drawn first, because SrcAtop paints the brush only where
                // destination pixels already exist.
                scope.drawContent()
                scope.drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                Unit
            }
            2 -> (receiver as CacheDrawScope).onDrawWithContent(ContentDrawer(brush, 5) as ContentDrawScope.() -> Unit)
            3 -> (receiver as CacheDrawScope).onDrawWithContent(ContentDrawer(brush, 4) as ContentDrawScope.() -> Unit)
            4 -> run {
                val scope = receiver as ContentDrawScope
                scope.drawContent()
                scope.drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                Unit
            }
            else -> run {
                val scope = receiver as ContentDrawScope
                scope.drawContent()
                scope.drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                Unit
            }
        }
    }
}
