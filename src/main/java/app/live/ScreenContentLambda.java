/*
 * Passes the stored modifier and RoundedCornerShape to one of three ShimmerBox composables:
 * TvUiComponentsKtKt for kind 0, MoviesStateUtilsKt for kind 1, and SeriesUiKt for any other kind.
 * The composer comes from the first argument, and flags is passed with its lowest bit set.
 */
package app.live;

import app.movies.categories.MoviesStateUtilsKt;
import app.series.detail.SeriesUiKt;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds the RoundedCornerShape given to the constructor, passed as the second argument of each
     * ShimmerBox.
     */
    public final androidx.compose.foundation.shape.RoundedCornerShape alignment;

    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape alignment, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.alignment = alignment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // One class backs several composable lambdas, picked by kind
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                // flags | 1 turns a stored 2 into 3 before c0.r_2.I. The second argument is only
                // null-checked through getClass and otherwise unused.
                int changed = c0.r_2.I(this.flags | 1);
                TvUiComponentsKtKt.ShimmerBox(this.modifier, this.alignment, composer, changed);
                return F5.r_2.a;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = c0.r_2.I(this.flags | 1);
                MoviesStateUtilsKt.ShimmerBox(this.modifier, this.alignment, composer2, changed2);
                return F5.r_2.a;
            default:
                c0.q_2 composer3 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = c0.r_2.I(this.flags | 1);
                SeriesUiKt.ShimmerBox(this.modifier, this.alignment, composer3, changed3);
                return F5.r_2.a;
        }
    }
}
