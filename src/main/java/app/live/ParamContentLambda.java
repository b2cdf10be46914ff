/*
 * Calls one of four tab-like composables, chosen by kind: TvUiComponentsKt.FocusableTab for 0,
 * MoviesScreenKt.CategoryTab for 1, SeriesUiKt.CategoryTab for 2, and v.g_2.c for any other kind.
 * The icon and style fields are typed Object, and each branch casts them back to what its target
 * takes. Both constructors fill the same seven fields; the first fixes kind at 3 and the second
 * takes kind as its last argument. Every branch returns F5.r_2.a.
 */
package app.live;

import app.movies.categories.MoviesScreenKt;
import app.series.detail.SeriesUiKt;

public final class ParamContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final String title;
    public final Object icon;
    public final Object style;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed sixth to the three tab composables but second to v.g_2.c.
     */
    public final boolean enabled;
    public final int changed;

    /**
     * Builds kind 3 only. That kind reaches v.g_2.c, which needs icon as v.c_2 and style as kotlin.jvm.functions.Function3.
     */
    public ParamContentLambda(String title, boolean enabled, v.c_2 icon, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 style, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 3;
        this.title = title;
        this.enabled = enabled;
        this.icon = icon;
        this.modifier = modifier;
        this.style = style;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Only kinds 0 to 2 cast icon to androidx.compose.ui.graphics.vector.ImageVector and style to v0.w_2. Any other kind built here falls
     * to the default branch, where those casts fail with ClassCastException.
     */
    public ParamContentLambda(String title, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.focus.FocusRequester style, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.icon = icon;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                // changed | 1 forces the lowest bit on before c0.r_2.I; for example 8 becomes 9.
                int updateChangedFlags = c0.r_2.I(this.changed | 1);
                TvUiComponentsKt.FocusableTab(this.title, (androidx.compose.ui.graphics.vector.ImageVector) this.icon, (androidx.compose.ui.focus.FocusRequester) this.style, this.onClick, this.modifier, this.enabled, composer, updateChangedFlags);
                return F5.r_2.a;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = c0.r_2.I(this.changed | 1);
                MoviesScreenKt.CategoryTab(this.title, (androidx.compose.ui.graphics.vector.ImageVector) this.icon, (androidx.compose.ui.focus.FocusRequester) this.style, this.onClick, this.modifier, this.enabled, composer2, updateChangedFlags2);
                return F5.r_2.a;
            case 2:
                c0.q_2 composer3 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = c0.r_2.I(this.changed | 1);
                SeriesUiKt.CategoryTab(this.title, (androidx.compose.ui.graphics.vector.ImageVector) this.icon, (androidx.compose.ui.focus.FocusRequester) this.style, this.onClick, this.modifier, this.enabled, composer3, updateChangedFlags3);
                return F5.r_2.a;
            // v.g_2.c takes title, enabled, icon, modifier, style, onClick. The tab targets take
            // title, icon, style, onClick, modifier, enabled. The fields are therefore passed in a
            // different order here.
            default:
                c0.q_2 composer4 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = c0.r_2.I(this.changed | 1);
                kotlin.jvm.functions.Function0 function0 = this.onClick;
                v.g_2.c(this.title, this.enabled, (v.c_2) this.icon, this.modifier, (kotlin.jvm.functions.Function3) this.style, function0, composer4, updateChangedFlags4);
                return F5.r_2.a;
        }
    }
}
