/*
 * Builds one settings row from the captured selected flag, click callback, label, color and
 * checked state. Within a node opened on the composer, it calls Z.A1_2.a with selected and
 * onClick, then Z.A2_2.b with the label and color, then Z.o0_2.b only when selected is true, with
 * A.b_2.e calls between them. A true checked state picks x0.r_2.e over a fixed color for both
 * Z.A1_2.a and the trailing call.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSwitchRowContent implements Function2<Object, Object, Object> {
    public final boolean selected;
    public final Function0 onClick;
    public final String label;
    public final long color;
    public final androidx.compose.runtime.MutableState checkedState;

    public SettingsSwitchRowContent(boolean selected, Function0 onClick, String label, long color, androidx.compose.runtime.MutableState checkedState) {
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.color = color;
        this.checkedState = checkedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // Exits early, calling only composer.V(), when the low two bits of the change value are 2
        // and composer.E() returns true. For example, 2 can exit and 3 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
            androidx.compose.ui.Modifier padding = A.b_2.s(modifierCompanion, 20, 0.0f, 2);
            androidx.compose.ui.Alignment.Vertical alignment = q0.c_2.A;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.s0_2.a(A.m_2.a, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, padding);
            Q0.g_2.g.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
            // Create or reuse the layout node, then apply its properties.
            composer.e0();
            // composer.S picks the branch: true calls composer.k with nodeFactory, false calls
            // composer.o0().
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // These run after the branch above on every pass. They apply the measure policy, the
            // locals map and the composer hash, and last the modifier materialized from padding.
            c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.F(Q0.f_2.d, composer, compositionLocalMap);
            c0.r_2.w(composer, hashCode, Q0.f_2.f);
            c0.r_2.B(composer, Q0.f_2.g);
            c0.r_2.F(Q0.f_2.c, composer, materialized);
            boolean selected = this.selected;
            androidx.compose.runtime.State checkedState = this.checkedState;
            Z.A1_2.a(selected, this.onClick, null, false, Z.C1_2.l(((Boolean) checkedState.getValue()).booleanValue() ? x0.r_2.e : x0.y_2.d(4294956544L), x0.r_2.c(0.4f, x0.r_2.e), composer), null, composer, 0, 44);
            A.b_2.e(composer, A.x0_2.o(modifierCompanion, 16));
            // The label uses f1.k_2.v when selected or checked is true, otherwise f1.k_2.t. For
            // example, an unselected but checked row still gives v.
            Z.A2_2.b(this.label, null, this.color, T4.d_2.O(20), null, (selected || ((Boolean) checkedState.getValue()).booleanValue()) ? f1.k_2.v : f1.k_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            A.b_2.e(composer, A.c0_2.a(V.c_2.b0(1.0f, Float.MAX_VALUE), true));
            composer.a0(-893167090);
            if (selected) {
                Z.o0_2.b(android.support.v4.media.session.b_2.v(), null, A.x0_2.l(modifierCompanion, 26), ((Boolean) checkedState.getValue()).booleanValue() ? x0.r_2.e : x0.y_2.d(4294956544L), composer, 432, 0);
            }
            // Closes in this order after the conditional call: p(false) follows the a0 call above,
            // then p(true).
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
