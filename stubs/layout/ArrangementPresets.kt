// Stand-in for Compose's Arrangement.spacedBy and Box(modifier) under the invented names that app/zenrenor/ActionButtonsContent
// calls; hands on to androidx.compose.foundation.layout.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2

object ArrangementPresets {
    /** spacedBy([space] dp) */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object BoxLayout {
    /** an empty Box([modifier]) in compiled form */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = q_2.wrap(composer).compose { Box(modifier) }
}
