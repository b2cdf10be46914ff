/*
 * Emits a layout block holding an icon, a spacer and a label through the composer passed to
 * invoke, dimming both icon and text when enabled is false. The block follows a fixed composer
 * sequence: measure policy, key hash, local map and materialized modifier, then
 * composer.k(nodeFactory) or composer.o0() chosen by composer.S, then five setter calls. The block
 * is closed by composer.p(true). The two branches of the kind switch run the same code.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean enabled;
    public final long color;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;

    public TextLabelContent(boolean enabled, long color, androidx.compose.ui.graphics.vector.ImageVector icon, String label, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.color = color;
        this.icon = icon;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // This is the same skip test as the other renderers use. When the low bits equal 2
                // and composer.E() is true, composer.V() runs; for example, flags 10 give 10 & 3 =
                // 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // q0.c_2.D and A.m_2.e feed A.C_2.a together with the flag value 54.
                    androidx.compose.ui.Alignment.Horizontal verticalAlignment = q0.c_2.D;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = A.m_2.e;
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    // The block itself is materialized with A.x0_2.c, while the base modifier is
                    // kept for the icon and spacer sizes.
                    androidx.compose.ui.Modifier fillModifier = A.x0_2.c;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.C_2.a(arrangement, verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, fillModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, localMap);
                    c0.r_2.w(composer, Integer.valueOf(keyHash), Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    boolean enabled = this.enabled;
                    long baseColor = this.color;
                    // Disabled drops the icon to alpha 0.2 of the caller's color, and enabled uses
                    // the color unchanged. The text below uses alpha 0.9 when enabled and 0.2 when
                    // not.
                    long iconTint = enabled ? baseColor : x0.r_2.c(0.2f, baseColor);
                    androidx.compose.ui.Modifier iconModifier = A.x0_2.l(modifier, 26);
                    // The label is passed as the second argument here, where
                    // SelectableLabelContent passes null. The icon is sized 26.
                    Z.o0_2.b(this.icon, this.label, iconModifier, iconTint, composer, 384, 0);
                    // The spacer uses A.x0_2.f with 8, not the A.x0_2.o used for spacing in the
                    // row-based renderers.
                    A.b_2.e(composer, A.x0_2.f(modifier, 8));
                    // The text is passed with size 12, weight f1.k_2.v, and new m1.k_2(3) in the
                    // tenth position.
                    Z.A2_2.b(this.label, null, enabled ? x0.r_2.c(0.9f, baseColor) : x0.r_2.c(0.2f, baseColor), T4.d_2.O(12), null, f1.k_2.v, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            // This branch repeats case 0 line for line, so an edit above must be mirrored here to
            // keep both kinds identical.
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Alignment.Horizontal verticalAlignment = q0.c_2.D;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = A.m_2.e;
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    androidx.compose.ui.Modifier fillModifier = A.x0_2.c;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.C_2.a(arrangement, verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, fillModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, localMap);
                    c0.r_2.w(composer, Integer.valueOf(keyHash), Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    boolean enabled = this.enabled;
                    long baseColor = this.color;
                    long iconTint = enabled ? baseColor : x0.r_2.c(0.2f, baseColor);
                    androidx.compose.ui.Modifier iconModifier = A.x0_2.l(modifier, 26);
                    Z.o0_2.b(this.icon, this.label, iconModifier, iconTint, composer, 384, 0);
                    A.b_2.e(composer, A.x0_2.f(modifier, 8));
                    Z.A2_2.b(this.label, null, enabled ? x0.r_2.c(0.9f, baseColor) : x0.r_2.c(0.2f, baseColor), T4.d_2.O(12), null, f1.k_2.v, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
