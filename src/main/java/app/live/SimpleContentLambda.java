/*
 * Calls one of eight argument-free composables chosen by kind, passing only changed with its
 * lowest bit set and the composer from the first argument. Kinds 0 to 6 map to shimmer and
 * placeholder functions in the TV, movies, series and list helpers. Any other kind, including the
 * 7 set by the one-argument constructor, calls MainScreenKt.MainScreen. Every branch returns
 * F5.r_2.a.
 */
package app.live;

import app.main.MainScreenKt;
import app.movies.categories.MoviesScreenKt;
import app.series.detail.SeriesUiKt;
import app.layout.ListScrollUtils;
import app.update.UpdateComposableLambdas;

public final class SimpleContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final int changed;

    public SimpleContentLambda(int changed) {
        this.kind = 7;
        this.changed = changed;
        // Reading the field makes sure the holder class is initialized
        k0.e_2 lambda = UpdateComposableLambdas.content;
    }

    public SimpleContentLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // These targets take the adjusted flags first and the composer second, which is
                // the reverse of the other lambdas in this package.
                TvUiComponentsKt.ShimmerWide(c0.r_2.I(this.changed | 1), (c0.q_2) obj);
                return F5.r_2.a;
            case 1:
                ((Integer) obj2).intValue();
                TvUiComponentsKt.ShimmerSquare(c0.r_2.I(this.changed | 1), (c0.q_2) obj);
                return F5.r_2.a;
            case 2:
                ((Integer) obj2).intValue();
                MoviesScreenKt.LoadingPlaceholder(c0.r_2.I(this.changed | 1), (c0.q_2) obj);
                return F5.r_2.a;
            case 3:
                ((Integer) obj2).intValue();
                SeriesUiKt.ShimmerMediaCard(c0.r_2.I(this.changed | 1), (c0.q_2) obj);
                return F5.r_2.a;
            case 4:
                ((Integer) obj2).intValue();
                SeriesUiKt.ShimmerItem(c0.r_2.I(this.changed | 1), (c0.q_2) obj);
                return F5.r_2.a;
            case 5:
                ((Integer) obj2).intValue();
                ListScrollUtils.PlaceholderRow(c0.r_2.I(this.changed | 1), (c0.q_2) obj);
                return F5.r_2.a;
            case 6:
                ((Integer) obj2).intValue();
                ListScrollUtils.PlaceholderColumn(c0.r_2.I(this.changed | 1), (c0.q_2) obj);
                return F5.r_2.a;
            default:
                ((Integer) obj2).getClass();
                // A stored changed of 0 becomes 1 before c0.r_2.I. UpdateComposableLambdas.content
                // is read again just below, and its value is unused.
                int updateChangedFlags = c0.r_2.I(this.changed | 1);
                k0.e_2 lambda = UpdateComposableLambdas.content;
                MainScreenKt.MainScreen(updateChangedFlags, (c0.q_2) obj);
                return F5.r_2.a;
        }
    }
}
