/*
 * Builds one section entry: a box whose background and title styling depend on whether the shared
 * counter's g() value matches the branch's selection number. index picks the branch. Case 0 treats
 * g() == 2 as selected and uses LiveItemRowKt.selectedBrush. Case 1 uses g() == 1 with
 * MoviesStateUtilsKt.getAccentGradient(). Any other index uses g() == 1 with
 * SeriesUiKt.getGradientBrush(). Every branch calls composer.V() instead when the changed value's
 * low two bits are 2 and composer.E() is true.
 */
package app.live;

import Z.A2_2;
import app.layout.UiHelpersKt;
import app.movies.categories.MoviesScreenKt;
import app.series.detail.SeriesUiKt;

public final class SectionContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared counter; only its g() is called here, three times per built branch.
     */
    public final c0.c0_2 counter;
    /**
     * Fixed at construction; 0 and 1 select their own cases, and any other value falls to default.
     */
    public final int index;

    public SectionContentLambda(c0.c0_2 counterState, int index) {
        this.index = index;
        this.counter = counterState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Loaded once before the switch: the Unit returned by every branch, the rectangle shape
        // used for unselected backgrounds, and the base modifier each chain starts from.
        kotlin.Unit unit = F5.r_2.a;
        androidx.compose.ui.graphics.Shape rectangleShape = x0.y_2.b;
        androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
        c0.c0_2 counterState = this.counter;
        switch (this.index) {
            case 0: {
                c0.q_2 composer = (c0.q_2) composerObj;
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.E()) {
                    // Case 0 counts as selected only when g() returns 2. For example, 1 gives
                    // selected 0 and the plain 0.04f background below.
                    final int selected = counterState.g() == 2 ? 1 : 0;
                    androidx.compose.ui.Modifier background = selected != 0 ? u.y_2.e(modifierCompanion, LiveItemRowKt.selectedBrush, null, 6) : u.y_2.f(modifierCompanion, x0.r_2.c(0.04f, x0.r_2.e), rectangleShape);
                    // Box measure policy comes from A.u_2.d; boxHash and boxLocals are captured
                    // from the composer before e0() is called.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = A.u_2.d(q0.c_2.f, false);
                    int boxHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
                    final androidx.compose.ui.Modifier boxModifier = q0.a_2.d(composer, background);
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    // After e0(), k() gets the node factory when composer.S is true; otherwise
                    // o0() is called. The c0.r_2.F calls then pass the policy, locals and modifier
                    // with their matching Q0.f_2 fields.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, boxPolicy);
                    c0.r_2.F(Q0.f_2.d, composer, boxLocals);
                    // The hash taken from composer.T goes to c0.r_2.w with Q0.f_2.f, then c0.r_2.B
                    // runs with Q0.f_2.g. The column below hands the same values to a single
                    // j3.a_2.s call.
                    c0.r_2.w(composer, Integer.valueOf(boxHash), Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, boxModifier);
                    androidx.compose.ui.Modifier fillWidth = A.x0_2.d(modifierCompanion, 1.0f);
                    final int horizontalPadding = 16;
                    final int verticalPadding = 14;
                    // The column fills the width and gets 16 and 14 through A.b_2.r.
                    androidx.compose.ui.Modifier paddedModifier = A.b_2.r(fillWidth, horizontalPadding, verticalPadding);
                    androidx.compose.ui.Alignment.Vertical horizontalAlignment = q0.c_2.A;
                    // Column policy comes from A.m_2.a and the alignment in q0.c_2.A, with 48 as
                    // the flags argument.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.s0_2.a(A.m_2.a, horizontalAlignment, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
                    final androidx.compose.ui.Modifier columnModifier = q0.a_2.d(composer, paddedModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, columnPolicy);
                    c0.r_2.F(Q0.f_2.d, composer, columnLocals);
                    j3.a_2.s(columnHash, composer, Q0.f_2.f, composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, columnModifier);
                    // Same resource id in all three branches, so the title text does not vary;
                    // only its styling and the background do.
                    String title = UiHelpersKt.stringResource(2131820606, composer);
                    // Selected text uses x0.r_2.e as is, otherwise x0.r_2.c with 0.7f. The weight
                    // switches between f1.k_2.v and f1.k_2.s on the same g() check.
                    long textColor = counterState.g() == 2 ? x0.r_2.e : x0.r_2.c(0.7f, x0.r_2.e);
                    long fontSize = T4.d_2.O(15);
                    androidx.compose.ui.text.font.FontWeight fontWeight = counterState.g() == 2 ? f1.k_2.v : f1.k_2.s;
                    androidx.compose.ui.Modifier textModifier = A.x0_2.d(modifierCompanion, 1.0f);
                    m1.k_2 textAlign = new m1.k_2(3);
                    // 3072 | 48 evaluates to 3120 and is passed as the first flags argument.
                    A2_2.b(title, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 3072 | 48, 0, 130512);
                    // The two p(true) calls match the two e0() calls above, one for the box and
                    // one for the column; a branch that adds or drops a node must keep these
                    // counts equal.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                c0.q_2 composer = (c0.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.E()) {
                    // Case 1 tests for 1 where case 0 tests for 2, so a single g() value
                    // highlights at most one of them.
                    final int selected = counterState.g() == 1 ? 1 : 0;
                    androidx.compose.ui.graphics.Brush gradient = app.movies.categories.MoviesStateUtilsKt.getAccentGradient();
                    androidx.compose.ui.Modifier background = selected != 0 ? u.y_2.e(modifierCompanion, gradient, null, 6) : u.y_2.f(modifierCompanion, x0.r_2.c(0.04f, x0.r_2.e), rectangleShape);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = A.u_2.d(q0.c_2.f, false);
                    int boxHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
                    final androidx.compose.ui.Modifier boxModifier = q0.a_2.d(composer, background);
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    // Only the box gets an e0() in this branch; the title follows directly, so a
                    // single p(true) ends it.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, boxPolicy);
                    c0.r_2.F(Q0.f_2.d, composer, boxLocals);
                    c0.r_2.w(composer, Integer.valueOf(boxHash), Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, boxModifier);
                    String title = UiHelpersKt.stringResource(2131820606, composer);
                    long textColor = counterState.g() == 1 ? x0.r_2.e : x0.r_2.c(0.7f, x0.r_2.e);
                    long fontSize = T4.d_2.O(15);
                    androidx.compose.ui.text.font.FontWeight fontWeight = counterState.g() == 1 ? f1.k_2.v : f1.k_2.s;
                    // Unlike case 0, the full-width text modifier also goes through A.b_2.s with
                    // 0.0f, 12 and 1.
                    androidx.compose.ui.Modifier textModifier = A.b_2.s(A.x0_2.d(modifierCompanion, 1.0f), 0.0f, 12, 1);
                    m1.k_2 textAlign = new m1.k_2(3);
                    A2_2.b(title, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 3072 | 48, 0, 130512);
                    // Single p(true) for the single e0() above.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                c0.q_2 composer = (c0.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.E()) {
                    // Same selection test as case 1, g() == 1; only the brush, from
                    // SeriesUiKt.getGradientBrush(), differs.
                    final int selected = counterState.g() == 1 ? 1 : 0;
                    androidx.compose.ui.graphics.Brush gradient = SeriesUiKt.getGradientBrush();
                    androidx.compose.ui.Modifier background = selected != 0 ? u.y_2.e(modifierCompanion, gradient, null, 6) : u.y_2.f(modifierCompanion, x0.r_2.c(0.04f, x0.r_2.e), rectangleShape);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = A.u_2.d(q0.c_2.f, false);
                    int boxHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
                    final androidx.compose.ui.Modifier boxModifier = q0.a_2.d(composer, background);
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, boxPolicy);
                    c0.r_2.F(Q0.f_2.d, composer, boxLocals);
                    c0.r_2.w(composer, Integer.valueOf(boxHash), Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, boxModifier);
                    String title = UiHelpersKt.stringResource(2131820606, composer);
                    long textColor = counterState.g() == 1 ? x0.r_2.e : x0.r_2.c(0.7f, x0.r_2.e);
                    long fontSize = T4.d_2.O(15);
                    androidx.compose.ui.text.font.FontWeight fontWeight = counterState.g() == 1 ? f1.k_2.v : f1.k_2.s;
                    androidx.compose.ui.Modifier textModifier = A.b_2.s(A.x0_2.d(modifierCompanion, 1.0f), 0.0f, 12, 1);
                    m1.k_2 textAlign = new m1.k_2(3);
                    A2_2.b(title, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 3072 | 48, 0, 130512);
                    // One p(true) for the one e0() in this branch.
                    composer.p(true);
                } else {
                    // Skipped path; no e0() was called, so no p(true) follows.
                    composer.V();
                }
                return unit;
            }
        }
    }
}
