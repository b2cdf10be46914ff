/*
 * Captures a height, a modifier and two flag words, and repeats UiHelpersKt.SkeletonBar with the
 * composer it receives.
 */
package app.series.detail;

import app.layout.UiHelpersKt;

public final class ModifierLayoutContent implements kotlin.jvm.functions.Function2 {
    public final float $height;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public ModifierLayoutContent(float $height, androidx.compose.ui.Modifier $modifier, int $changed, int $default) {
        this.$height = $height;
        this.$modifier = $modifier;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c0.q_2 $composer = (c0.q_2) composer;
        // Only $$changed gets bit 0 set and goes through c0.r_2.I; $$default is passed as stored,
        // and invoke's own changed argument is unused.
        int i = c0.r_2.I(this.$$changed | 1);
        UiHelpersKt.SkeletonBar(this.$height, this.$modifier, $composer, i, this.$$default);
        return F5.r_2.a;
    }
}
