/*
 * Captures a float and the caller's flags and repeats UiHelpersKt.SkeletonLine(value) with the
 * composer it receives, passing the flags with bit 0 set through c0.r_2.I; its own changed
 * argument is ignored.
 */
package app.series.detail;

import app.layout.UiHelpersKt;

public final class FloatContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final float $value;

    public FloatContentWrapper(int $changed, float $value) {
        this.$value = $value;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c0.q_2 $composer = (c0.q_2) composer;
        UiHelpersKt.SkeletonLine(this.$value, $composer, c0.r_2.I(this.$$changed | 1));
        return F5.r_2.a;
    }
}
