/*
 * Draws a column with a status indicator, a status label and two options beneath it, all driven by
 * isEnabled. When isEnabled is true, the indicator is Z.x1_2.a and both options get false as their
 * fifth argument. When it is false, an icon from V.d_2.F() is drawn and both options get true.
 * Variant 0 draws the options with ToggleOptionButton and any other variant with ToggleOptionItem.
 * Apart from that and the a0 keys, the two branches match.
 */
package app.zenrenor;

public final class ToggleRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed with onFirstSelected and true as the fourth argument of the first option call.
     */
    public final androidx.compose.ui.focus.FocusRequester firstOption;
    public final kotlin.jvm.functions.Function0 onFirstSelected;
    /**
     * Decides three things: which indicator call runs, which of two string resources becomes the
     * label, and, negated, the last boolean of both option calls.
     */
    public final boolean isEnabled;
    /**
     * Passed with onSecondSelected and false as the fourth argument of the second option call.
     */
    public final androidx.compose.ui.focus.FocusRequester secondOption;
    public final kotlin.jvm.functions.Function0 onSecondSelected;
    /**
     * 0 selects ToggleOptionButton; every other value selects ToggleOptionItem.
     */
    public final int variant;

    public ToggleRowContent(boolean isEnabled, androidx.compose.ui.focus.FocusRequester firstOption, kotlin.jvm.functions.Function0 onFirstSelected, androidx.compose.ui.focus.FocusRequester secondOption, kotlin.jvm.functions.Function0 onSecondSelected, int variant) {
        this.variant = variant;
        this.isEnabled = isEnabled;
        this.firstOption = firstOption;
        this.onFirstSelected = onFirstSelected;
        this.secondOption = secondOption;
        this.onSecondSelected = onSecondSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared outside the switch so both branches share it; each branch assigns it in both
        // arms of its if before using it.
        String statusLabel;
        switch (this.variant) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // With low flag bits equal to 2 and E() true, V is called and nothing is drawn.
                // Low bits 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    androidx.compose.ui.Modifier paddedModifier = A.b_2.q(modifier, 16);
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = q0.c_2.D;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, horizontalAlignment, composer, 48);
                    // Taken before composer.e0() and passed to c0.r_2.w once the outer column node
                    // is open.
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, paddedModifier);
                    Q0.g_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    // composer.S picks k(nodeFactory) or o0(); either way the setters that follow
                    // run right after.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The setters and applyModifier are kept in locals because the inner options
                    // column below reuses them.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.F(setMeasurePolicy, composer, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = Q0.f_2.d;
                    c0.r_2.F(setLocalMap, composer, localMap);
                    Integer hashKey = hashCode;
                    kotlin.jvm.functions.Function2 setCompositeHash = Q0.f_2.f;
                    c0.r_2.w(composer, hashKey, setCompositeHash);
                    kotlin.jvm.functions.Function1 applyModifier = Q0.f_2.g;
                    c0.r_2.B(composer, applyModifier);
                    kotlin.jvm.functions.Function2 setModifier = Q0.f_2.c;
                    c0.r_2.F(setModifier, composer, materialized);
                    boolean enabled = this.isEnabled;
                    // Each arm opens its own a0 group and closes it with p(false) inside the arm,
                    // so the count matches whichever arm runs.
                    if (enabled) {
                        composer.a0(-1870705637);
                        long accent = x0.y_2.d(4294956544L);
                        Z.x1_2.a(A.x0_2.l(modifier, 36), accent, 3, 0L, 0, composer, 438, 24);
                        composer.p(false);
                    } else {
                        composer.a0(-1870548405);
                        androidx.compose.ui.graphics.vector.ImageVector icon = V.d_2.F();
                        // The same x0.y_2.d(4294956544L) value feeds both arms, so only the
                        // indicator call changes with isEnabled.
                        long accent = x0.y_2.d(4294956544L);
                        Z.o0_2.b(icon, null, A.x0_2.l(modifier, 36), accent, composer, 3504, 0);
                        composer.p(false);
                    }
                    A.b_2.e(composer, A.x0_2.f(modifier, 12));
                    // Unlike the indicator if, both a0 calls here are closed by one shared
                    // p(false) after the if. With isEnabled true, a0(-1999994035) opens, resource
                    // 2131820928 is loaded, and p(false) closes it.
                    if (enabled) {
                        composer.a0(-1999994035);
                        statusLabel = V.e_2.b0(2131820928, composer);
                    } else {
                        composer.a0(-1999992845);
                        statusLabel = V.e_2.b0(2131820925, composer);
                    }
                    composer.p(false);
                    // Same label call in both branches, with T4.d_2.O(15), f1.k_2.v and m1.k_2(3).
                    Z.A2_2.b(statusLabel, null, x0.r_2.e, T4.d_2.O(15), null, f1.k_2.v, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
                    A.b_2.e(composer, A.x0_2.f(modifier, 20));
                    // Starts the inner column holding the two options, with A.m_2.h(8) and
                    // q0.c_2.C, nested inside the outer column.
                    androidx.compose.ui.layout.MeasurePolicy optionsPolicy = A.C_2.a(A.m_2.h(8), q0.c_2.C, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.l();
                    androidx.compose.ui.Modifier materialized2 = q0.a_2.d(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        // Reuses nodeFactory read for the outer column.
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(setMeasurePolicy, composer, optionsPolicy);
                    c0.r_2.F(setLocalMap, composer, localMap2);
                    // Receives the same setCompositeHash and applyModifier that the outer column
                    // passed to c0.r_2.w and c0.r_2.B.
                    j3.a_2.s(hashCode2, composer, setCompositeHash, composer, applyModifier);
                    c0.r_2.F(setModifier, composer, materialized2);
                    String firstLabel = V.e_2.b0(2131820992, composer);
                    // Both option calls get the negation of isEnabled, so isEnabled true passes
                    // false to each.
                    boolean optionsEnabled = !enabled;
                    androidx.compose.ui.focus.FocusRequester firstOption = this.firstOption;
                    kotlin.jvm.functions.Function0 onFirst = this.onFirstSelected;
                    // The fourth argument tells the calls apart: true for this first option, false
                    // for the second.
                    app.layout.ListScrollUtils.ToggleOptionButton(firstLabel, firstOption, onFirst, true, optionsEnabled, composer, 3120);
                    app.layout.ListScrollUtils.ToggleOptionButton(V.e_2.b0(2131820877, composer), this.secondOption, this.onSecondSelected, false, optionsEnabled, composer, 3120);
                    // The first p(true) closes the inner options column and the second closes the
                    // outer column, in that order.
                    composer.p(true);
                    composer.p(true);
                }
                return F5.r_2.a;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                // Mirrors case 0 step for step with different a0 keys; only the two option calls
                // differ.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    androidx.compose.ui.Modifier modifier2 = q0.m_2.a;
                    androidx.compose.ui.Modifier paddedModifier2 = A.b_2.q(modifier2, 16);
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment2 = q0.c_2.D;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = A.C_2.a(A.m_2.c, horizontalAlignment2, composer2, 48);
                    int hashCode3 = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer2.l();
                    androidx.compose.ui.Modifier materialized3 = q0.a_2.d(composer2, paddedModifier2);
                    Q0.g_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = Q0.f_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.o0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy2 = Q0.f_2.e;
                    c0.r_2.F(setMeasurePolicy2, composer2, columnPolicy2);
                    kotlin.jvm.functions.Function2 setLocalMap2 = Q0.f_2.d;
                    c0.r_2.F(setLocalMap2, composer2, localMap3);
                    Integer hashKey2 = hashCode3;
                    kotlin.jvm.functions.Function2 setCompositeHash2 = Q0.f_2.f;
                    c0.r_2.w(composer2, hashKey2, setCompositeHash2);
                    kotlin.jvm.functions.Function1 applyModifier2 = Q0.f_2.g;
                    c0.r_2.B(composer2, applyModifier2);
                    kotlin.jvm.functions.Function2 setModifier2 = Q0.f_2.c;
                    c0.r_2.F(setModifier2, composer2, materialized3);
                    boolean enabled2 = this.isEnabled;
                    if (enabled2) {
                        composer2.a0(-1876124933);
                        long accent2 = x0.y_2.d(4294956544L);
                        Z.x1_2.a(A.x0_2.l(modifier2, 36), accent2, 3, 0L, 0, composer2, 438, 24);
                        composer2.p(false);
                    } else {
                        composer2.a0(-1875967701);
                        androidx.compose.ui.graphics.vector.ImageVector icon2 = V.d_2.F();
                        long accent2 = x0.y_2.d(4294956544L);
                        Z.o0_2.b(icon2, null, A.x0_2.l(modifier2, 36), accent2, composer2, 3504, 0);
                        composer2.p(false);
                    }
                    A.b_2.e(composer2, A.x0_2.f(modifier2, 12));
                    if (enabled2) {
                        composer2.a0(-2000169523);
                        statusLabel = V.e_2.b0(2131820928, composer2);
                    } else {
                        composer2.a0(-2000168333);
                        statusLabel = V.e_2.b0(2131820925, composer2);
                    }
                    composer2.p(false);
                    Z.A2_2.b(statusLabel, null, x0.r_2.e, T4.d_2.O(15), null, f1.k_2.v, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 130514);
                    A.b_2.e(composer2, A.x0_2.f(modifier2, 20));
                    androidx.compose.ui.layout.MeasurePolicy optionsPolicy2 = A.C_2.a(A.m_2.h(8), q0.c_2.C, composer2, 6);
                    int hashCode4 = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap localMap4 = composer2.l();
                    androidx.compose.ui.Modifier materialized4 = q0.a_2.d(composer2, modifier2);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.o0();
                    }
                    c0.r_2.F(setMeasurePolicy2, composer2, optionsPolicy2);
                    c0.r_2.F(setLocalMap2, composer2, localMap4);
                    j3.a_2.s(hashCode4, composer2, setCompositeHash2, composer2, applyModifier2);
                    c0.r_2.F(setModifier2, composer2, materialized4);
                    String firstLabel2 = V.e_2.b0(2131820992, composer2);
                    boolean optionsEnabled2 = !enabled2;
                    androidx.compose.ui.focus.FocusRequester firstOption2 = this.firstOption;
                    kotlin.jvm.functions.Function0 onFirst2 = this.onFirstSelected;
                    // Takes the same arguments in the same order as ToggleOptionButton in case 0.
                    app.layout.ListScrollUtils.ToggleOptionItem(firstLabel2, firstOption2, onFirst2, true, optionsEnabled2, composer2, 3120);
                    app.layout.ListScrollUtils.ToggleOptionItem(V.e_2.b0(2131820877, composer2), this.secondOption, this.onSecondSelected, false, optionsEnabled2, composer2, 3120);
                    composer2.p(true);
                    // Closes the outer column after the inner one, as in case 0.
                    composer2.p(true);
                }
                return F5.r_2.a;
        }
    }
}
