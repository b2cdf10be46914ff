// Stand-in that compiles and never runs: Compose's Box, Column and Row measure policies, their arrangements, Spacer and padding under the
// invented names that app/di/ScreenComposables calls (issue 21).
package A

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
}
