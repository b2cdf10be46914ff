// Stand-in that compiles and never runs: Compose's padding(all) under the invented name that app/ui/admin/AdminFormLambdas
// calls. The Modifier-typed members hand on to Compose for app/zenrenor/ActionButtonsContent.
package A

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Modifiers {
    @JvmStatic fun padding(modifier: Any?, all: Int): Any? = null
    /** fillMaxSize, size, height, width and weight, as app/di/ScreenComposables reads them */
    @JvmField val fillMax = layout.FillModifier()
    @JvmStatic fun size(modifier: Any?, size: Int) = ui.Modifier2()
    @JvmStatic fun height(modifier: Any?, height: Int) = ui.Modifier2()
    @JvmStatic fun width(modifier: Any?, width: Int) = ui.Modifier2()
    @JvmStatic fun weight(modifier: Any?, weight: Float) = ui.Modifier2()
    /** fillMaxWidth(fraction) and height(dp) as app/zenrenor/ActionButtonsContent calls them; hand on to Compose */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
}
