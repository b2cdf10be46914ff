// Stand-in that compiles and never runs: Compose's Box, Column and Row measure policies, their arrangements, Spacer and padding under the
// invented names that app/di/ScreenComposables calls. The members on the real composer and Modifier hand on to Compose for
// app/zenrenor/ActionButtonsContent.
package A

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import c0.compose
import measure.ItemPlaybackHandler
import runtime.Composer
import ui.Alignment
import ui.Modifier2

object BoxMeasurePolicy {
    @JvmStatic fun create(alignment: Alignment, propagateMinConstraints: Boolean) = ItemPlaybackHandler()
}

class ColumnMeasurePolicy

object ColumnMeasurePolicyFactory {
    @JvmStatic fun create(arrangement: LayoutPolicyType, alignment: Alignment, composer: Composer, changed: Int) = ColumnMeasurePolicy()
}

class RowMeasurePolicy

object RowMeasurePolicyFactory {
    @JvmStatic fun create(arrangement: LayoutPolicyType, alignment: Alignment, composer: Composer, changed: Int) = RowMeasurePolicy()
    /** app/zenrenor/ActionButtonsContent's call, whose arguments (a vertical arrangement, a horizontal alignment) make it
     *  Compose's column measure policy (A.C_2.a) */
    @JvmStatic fun create(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
                          alignment: androidx.compose.ui.Alignment.Horizontal, composer: androidx.compose.runtime.Composer,
                          changed: Int) = C_2.a(arrangement, alignment, c0.q_2.wrap(composer), changed)
}

class LayoutPolicyType {
    companion object {
        @JvmField val center = LayoutPolicyType()
        @JvmField val start = LayoutPolicyType()
    }
}

object SpacerLayout {
    @JvmStatic fun padding(modifier: Any?, horizontal: Int, vertical: Float, defaults: Int) = Modifier2()
    @JvmStatic fun margin(modifier: Any?, all: Int) = Modifier2()
    @JvmStatic fun sized(modifier: Any?, width: Int, height: Int) = Modifier2()
    @JvmStatic fun Spacer(composer: Composer, modifier: Any?) {}
    /** padding(all), padding(horizontal, vertical) with the default bits (1, 2) at 0 dp, and Spacer(modifier) as
     *  app/zenrenor/ActionButtonsContent calls them; hand on to Compose */
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun paddingSymmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        c0.q_2.wrap(composer).compose { androidx.compose.foundation.layout.Spacer(modifier) }
}
