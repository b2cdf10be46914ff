package app.dispatch;

import C.F_2;
import C.u_2;

import k5.b0_2;

import kotlin.jvm.functions.Function0;

import w.x0_2;

public abstract class LayoutDefaults {
    public static final u_2 defaultParams;

    public static final F_2 rememberLazyListState(int initialIndex, c0.q_2 composer, int changed) {
        // Bit 1 of changed replaces initialIndex with 0.
        if ((changed & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        b0_2 dispatcher = F_2.x;
        // Using | rather than || makes both composer.d calls run every time.
        boolean invalid = composer.d(initialIndex) | composer.d(0);
        Object value = composer.P();
        // A fresh StateFactory is stored when an input changed or the slot still holds c0.l_2.a.
        if (invalid || value == c0.l_2.a) {
            value = new StateFactory(initialIndex, 0, 0);
            composer.l0(value);
        }
        return (F_2) n0.j_2.d(inputs, dispatcher, (Function0) value, composer, 0);
    }

    static {
        CategoryFlowFactory source = new CategoryFlowFactory();
        G5.w_2 list = G5.w_2.f;
        x0_2 orientation = x0_2.Vertical;
        t7.c_2 scope = o7.B_2.c(J5.i_2.f);
        n1.d_2 density = T4.d_2.b();
        long constraints = n1.b_2.b(0, 0, 15);
        defaultParams = new u_2(null, 0, false, 0.0F, source, 0.0F, false, scope, density, constraints, list, 0, 0, 0, false, orientation, 0, 0);
    }
}
