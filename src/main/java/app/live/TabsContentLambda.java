/*
 * Builds a padded row holding a title and three tab surfaces whose borders follow the counter in
 * selectedIndex. The tab whose position (0, 1 or 2) equals g() gets a border from u.y_2.a with 2
 * and x0.r_2.e; the others get 1 and the tab color. The first two tabs show TabLabelLambda content
 * and the third a SectionContentLambda with index 0. That section's own selection test is also g()
 * == 2, so the third border and the section's highlight follow the same value.
 */
package app.live;

import Z.A2_2;
import Z.s2_2;
import app.layout.UiHelpersKt;

public final class TabsContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Counter shared with every tab's content lambda; this class only calls its g().
     */
    public final c0.c0_2 selectedIndex;
    /**
     * Passed to the first tab's TabLabelLambda; highlighted goes to the second tab in the same
     * argument position.
     */
    public final boolean enabled;
    public final boolean highlighted;

    public TabsContentLambda(
            c0.c0_2 selectedIndex, boolean enabled, boolean highlighted) {
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Position number handed to the second TabLabelLambda; the first is given 0 directly.
        final int secondTab = 1;
        c0.q_2 composer = (c0.q_2) composerObj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.E()) {
            androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
            // Row padding of 20 is set via A.b_2.q; the row policy comes from A.m_2.c and q0.c_2.C
            // with flags 0.
            androidx.compose.ui.Modifier paddedModifier = A.b_2.q(modifierCompanion, 20);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy =
                    A.C_2.a(
                            A.m_2.c, q0.c_2.C, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
            final androidx.compose.ui.Modifier rowModifier = q0.a_2.d(composer, paddedModifier);
            kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
            // One e0() for the row; the title and all three tab surfaces are emitted before the
            // single p(true) at the end.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(Q0.f_2.e, composer, rowPolicy);
            c0.r_2.F(Q0.f_2.d, composer, rowLocals);
            c0.r_2.w(composer, Integer.valueOf(rowHash), Q0.f_2.f);
            c0.r_2.B(composer, Q0.f_2.g);
            c0.r_2.F(Q0.f_2.c, composer, rowModifier);
            // Title comes from a resource id, with size 18 through T4.d_2.O and weight f1.k_2.v,
            // filling the row width.
            String title = UiHelpersKt.stringResource(2131820613, composer);
            long fontSize = T4.d_2.O(18);
            androidx.compose.ui.text.font.FontWeight fontWeight = f1.k_2.v;
            m1.k_2 textAlign = new m1.k_2(3);
            A2_2.b(
                    title,
                    A.x0_2.d(modifierCompanion, 1.0f),
                    x0.r_2.e,
                    fontSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200112,
                    0,
                    130512);
            c0.c0_2 counterState = this.selectedIndex;
            final boolean enabled = this.enabled;
            boolean highlighted = this.highlighted;
            // j3.a_2.p gets 16 here and 10 for the other two tabs, each with 1.0f.
            androidx.compose.ui.Modifier firstTabModifier = j3.a_2.p(modifierCompanion, 16, composer, modifierCompanion, 1.0f);
            androidx.compose.foundation.shape.RoundedCornerShape firstTabShape = H.e_2.b(10);
            long tabColor = x0.r_2.k;
            // Example: with g() returning 1, this tab gets 1 and the tab color, while the second
            // tab gets 2 and x0.r_2.e. A value outside 0 to 2 leaves all three tabs on 1 and the
            // tab color.
            androidx.compose.foundation.BorderStroke firstTabBorder =
                    counterState.g() == 0
                            ? u.y_2.a(2, x0.r_2.e)
                            : u.y_2.a(1, tabColor);
            s2_2.a(
                    firstTabModifier,
                    firstTabShape,
                    tabColor,
                    0L,
                    0.0f,
                    0.0f,
                    firstTabBorder,
                    k0.j_2.c(-1647404428, new TabLabelLambda(counterState, enabled, 0), composer),
                    composer,
                    12583302,
                    56);
            // Alias of highlighted, passed as the second tab's flag.
            final boolean secondHighlighted = highlighted;
            androidx.compose.ui.Modifier secondTabModifier =
                    j3.a_2.p(modifierCompanion, 10, composer, modifierCompanion, 1.0f);
            androidx.compose.foundation.shape.RoundedCornerShape secondTabShape = H.e_2.b(10);
            androidx.compose.foundation.BorderStroke secondTabBorder =
                    counterState.g() == 1
                            ? u.y_2.a(2, x0.r_2.e)
                            : u.y_2.a(1, tabColor);
            s2_2.a(
                    secondTabModifier,
                    secondTabShape,
                    tabColor,
                    0L,
                    0.0f,
                    0.0f,
                    secondTabBorder,
                    k0.j_2.c(
                            -141453589, new TabLabelLambda(counterState, secondHighlighted, secondTab), composer),
                    composer,
                    12583302,
                    56);
            androidx.compose.ui.Modifier thirdTabModifier =
                    j3.a_2.p(modifierCompanion, 10, composer, modifierCompanion, 1.0f);
            androidx.compose.foundation.shape.RoundedCornerShape thirdTabShape = H.e_2.b(10);
            androidx.compose.foundation.BorderStroke thirdTabBorder =
                    counterState.g() == 2
                            ? u.y_2.a(2, x0.r_2.e)
                            : u.y_2.a(1, tabColor);
            // The third tab shows SectionContentLambda rather than a label, and that lambda does
            // its own selection check on g() == 2.
            s2_2.a(
                    thirdTabModifier,
                    thirdTabShape,
                    tabColor,
                    0L,
                    0.0f,
                    0.0f,
                    thirdTabBorder,
                    k0.j_2.c(
                            828149036, new SectionContentLambda(counterState, 0), composer),
                    composer,
                    12583302,
                    56);
            // Matches the e0() called for the row before the title.
            composer.p(true);
        } else {
            // Taken only when the changed value's low two bits are 2 and composer.E() returns
            // true.
            composer.V();
        }
        return F5.r_2.a;
    }
}
