/*
 * Holds one set of arguments: text, enabled, a Modifier, a click callback and a changed value.
 * When invoked with a composer, it forwards them to one of three composables chosen by kind: 0
 * calls CategoryChip, 1 calls MoviesStateUtilsKt.SectionTitle, and any other value calls
 * SeriesUiKt.DescriptionText. Every branch passes changed with bit 0 set through c0.r_2.I and
 * returns the same F5.r_2.a value.
 */
package app.live;

import app.movies.categories.MoviesStateUtilsKt;
import app.series.detail.SeriesUiKt;

public final class ComposableDispatch implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; for example, kind 7 reaches the default branch and renders
     * DescriptionText.
     */
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ComposableDispatch(String text,
                              boolean enabled,
                              androidx.compose.ui.Modifier state,
                              kotlin.jvm.functions.Function0 onClick,
                              int changed,
                              int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // Only 0 and 1 have their own cases, so negative values also fall through to
        // DescriptionText.
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) o;
                ((Integer) o1).getClass();
                int composeChanged = c0.r_2.I(changed | 1);
                androidx.compose.ui.Modifier state = this.state;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                TvUiComponentsKt.CategoryChip(this.text, this.enabled, state, onClick, composer, composeChanged);
                return F5.r_2.a;
            }
            case 1: {
                c0.q_2 composer = (c0.q_2) o;
                ((Integer) o1).getClass();
                int composeChanged = c0.r_2.I(changed | 1);
                androidx.compose.ui.Modifier state = this.state;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                MoviesStateUtilsKt.SectionTitle(this.text, this.enabled, state, onClick, composer, composeChanged);
                return F5.r_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) o;
                ((Integer) o1).getClass();
                int composeChanged = c0.r_2.I(changed | 1);
                androidx.compose.ui.Modifier state = this.state;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                SeriesUiKt.DescriptionText(this.text, this.enabled, state, onClick, composer, composeChanged);
                return F5.r_2.a;
            }
        }
    }
}
