/*
 * Compose content lambda that, when visible is true, emits a row holding an icon and a text label.
 * Both are dimmed unless flagState holds true or pressed is set. When visible is false, or the
 * composer takes the skip path, nothing is emitted. flagState is read on every run, so the colours
 * follow its current value.
 */
package app.ui.categories;

import A.s0_2;
import A.x0_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Z.A2_2;
import Z.o0_2;


import app.customization.dao.Collector;

public final class ToggleContent implements Function2 {
    public final boolean visible;
    public final boolean pressed;
    public final ImageVector modifier;
    public final String label;
    public final MutableState flagState;

    public ToggleContent(boolean visible, boolean pressed, ImageVector modifier, String label, MutableState flagState) {
        this.visible = visible;
        this.pressed = pressed;
        this.modifier = modifier;
        this.label = label;
        this.flagState = flagState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and composer.E() is true, composer.V() runs
        // instead of the content; any other bit pattern renders.
        if ((changed & 3) == 2 && composer.E()) {
            composer.V();
        } else if (visible) {
            Modifier companion = q0.m_2.a;
            Modifier rowModifier = A.b_2.s(companion, 20, 0.0F, 2);
            Alignment.Vertical verticalCenter = q0.c_2.A;

            MeasurePolicy rowMeasurePolicy = s0_2.a(A.m_2.a, verticalCenter, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materializedModifier = q0.a_2.d(composer, rowModifier);
            Function0 nodeFactory = Q0.f_2.b;

            composer.e0();
            // composer.S chooses between creating the row node with nodeFactory and the o0 path;
            // the setters that follow run in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(Q0.f_2.e, composer, rowMeasurePolicy);
            c0.r_2.F(Q0.f_2.d, composer, localMap);
            c0.r_2.w(composer, compositeKey, Q0.f_2.f);
            c0.r_2.B(composer, Q0.f_2.g);
            c0.r_2.F(Q0.f_2.c, composer, materializedModifier);
            long copyWithAlpha;
            Object value2 = flagState.getValue();
            boolean dimmed = false;
            // highlighted and dimmed are exact opposites, so the icon and the label always share a
            // colour. With the flag false and pressed false, both get the 0.4 value from x0.r_2.c;
            // if either one is true, both use the full bOnDark.
            boolean highlighted = ((Boolean) value2).booleanValue() || pressed;
            long bOnDark = x0.r_2.e;
            if (!highlighted) {
                copyWithAlpha = x0.r_2.c(0.4F, bOnDark);
            } else {
                copyWithAlpha = bOnDark;
            }
            o0_2.b(modifier, null, x0_2.l(companion, 28), copyWithAlpha, composer, 432, 0);
            A.b_2.e(composer, x0_2.o(companion, 18));
            Object value = flagState.getValue();
            if (!((Boolean) value).booleanValue() && !pressed) {
                dimmed = true;
            }
            long copyWithAlpha2 = dimmed ? x0.r_2.c(0.4F, bOnDark) : bOnDark;
            long spSafe = Collector.spSafe(18);
            A2_2.b(label, null, copyWithAlpha2, spSafe, null, f1.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Pairs with the e0 call above; both run only in the visible branch.
            composer.p(true);
        }
        return F5.r_2.a;
    }
}
