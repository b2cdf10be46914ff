// Stand-in for Compose's minified ColumnKt; hands on to androidx.compose.foundation.layout.ColumnKt.
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class C_2 {
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, c0.q_2 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed);
    }
}
