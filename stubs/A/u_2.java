// Stand-in for Compose's minified BoxKt; hands on to androidx.compose.foundation.layout.BoxKt.
package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u_2 {
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) */
    public static void a(androidx.compose.ui.Modifier modifier, c0.q_2 composer, int changed) {
        BoxKt.Box(modifier, composer.real, changed);
        c0.q_2.wrap(composer.real);
    }
}
