package app.zenrenor;

import F5.Unit;
import U5.Function0;
import U5.Function2;

/**
 * Composable row, in order: a control bound to selected and onClick, a spacer, the label, a
 * weighted filler, and a trailing element drawn only when selected.
 */
public final class SettingsSwitchRowContent implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final String label;
    public final long color;
    public final c0.W checkedState;

    public SettingsSwitchRowContent(boolean selected, Function0 onClick, String label, long color, c0.W checkedState) {
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.color = color;
        this.checkedState = checkedState;
    }

    @Override // U5.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            q0.m_2 modifierCompanion = q0.m_2.a;
            q0.p_2 padding = A.b_2.s(modifierCompanion, 20, 0.0f, 2);
            q0.g_2 alignment = q0.c_2.A;
            A.u0_2 measurePolicy = A.s0_2.a(A.m_2.a, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            c0.k0_2 compositionLocalMap = composer.l();
            q0.p_2 materialized = q0.a_2.d(composer, padding);
            Q0.g_2.g.getClass();
            Q0.z_2 nodeFactory = Q0.f_2.b;
            // Create or reuse the layout node, then apply its properties.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.F(Q0.f_2.d, composer, compositionLocalMap);
            c0.r_2.w(composer, hashCode, Q0.f_2.f);
            c0.r_2.B(composer, Q0.f_2.g);
            c0.r_2.F(Q0.f_2.c, composer, materialized);
            boolean selected = this.selected;
            c0.Y0_2 checkedState = this.checkedState;
            // The control colour follows checkedState, not selected. Checked uses x0.r_2.e and
            // unchecked uses the fixed colour constant.
            Z.A1_2.a(selected, this.onClick, null, false, Z.C1_2.l(((Boolean) checkedState.getValue()).booleanValue() ? x0.r_2.e : x0.y_2.d(4294956544L), x0.r_2.c(0.4f, x0.r_2.e), composer), null, composer, 0, 44);
            A.b_2.e(composer, A.x0_2.o(modifierCompanion, 16));
            // The label style switches when either selected or checkedState is true, so a checked
            // row that is not selected still takes the alternate style.
            Z.A2_2.b(this.label, null, this.color, T4.d_2.O(20), null, (selected || ((Boolean) checkedState.getValue()).booleanValue()) ? f1.k_2.v : f1.k_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
            // A weight must be greater than zero. The constant 1.0 meets this.
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            A.b_2.e(composer, new A.c0_2(V.c_2.b0(1.0f, Float.MAX_VALUE), true));
            // composer.a0 and the following composer.p(false) bracket the conditional trailing
            // element. Keep them paired around the if.
            composer.a0(-893167090);
            if (selected) {
                Z.o0_2.b(android.support.v4.media.session.b_2.v(), null, A.x0_2.l(modifierCompanion, 26), ((Boolean) checkedState.getValue()).booleanValue() ? x0.r_2.e : x0.y_2.d(4294956544L), composer, 432, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
