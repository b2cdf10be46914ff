package app.dispatch;

import C.F_2;
import C.u_2;
import C.v_2;

import java.util.Collection;
import java.util.List;

import w.x0_2;

public final class ViewportMetrics implements E.t_2 {
    public final F_2 state;
    public final int extraItems;

    public ViewportMetrics(F_2 state, int extraItems) {
        this.state = state;
        this.extraItems = extraItems;
    }

    @Override
    public final int a() {
        return this.state.h().n;
    }

    @Override
    public final int b() {
        // Clamped to a() - 1. For example, n = 10, last a = 8 and extraItems = 3 gives 9, not 11.
        return Math.min(a() - 1, ((v_2) G5.o.y0((List) this.state.h().k)).a + extraItems);
    }

    @Override
    public final int c() {
        F_2 state = this.state;
        // With no visible entries the result is 0.
        if (((List) state.h().k).isEmpty()) {
            return 0;
        }
        u_2 layout = state.h();
        int size = (int) (layout.p == x0_2.Vertical ? layout.g() & 0xffffffffL : layout.g() >> 32);
        int span = android.support.v4.media.session.b_2.R(state.h());
        int minimum = 1;
        // A zero span returns 1 before dividing, avoiding ArithmeticException. Any quotient below
        // 1 also becomes 1.
        if (span == 0) {
            return 1;
        }
        int count = size / span;
        return count >= 1 ? count : minimum;
    }

    @Override
    public final boolean d() {
        return !((Collection) this.state.h().k).isEmpty();
    }

    @Override
    public final int e() {
        // Never negative: 2 - 3 gives 0.
        return Math.max(0, this.state.e.b.g() - extraItems);
    }
}
