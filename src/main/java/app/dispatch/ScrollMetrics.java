package app.dispatch;

import C.F_2;
import C.e_2;

import E.m0_2;
import E.q0_2;

import k5.b0_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import w.x0_2;

public final class ScrollMetrics implements m0_2 {
    public final F_2 state;
    public final boolean reverse;
    public final c0.E_2 measureCache;

    public ScrollMetrics(F_2 state, boolean reverse) {
        this.state = state;
        this.reverse = reverse;
        this.measureCache = c0.r_2.q(new e_2(state, 0));
    }

    @Override
    public final int a() {
        F_2 state = this.state;
        // Vertical uses the low 32 bits of the packed size and other orientations the high 32. For
        // example, 0x0000020000000100 gives 256 or 512.
        return (int) (state.h().p == x0_2.Vertical ? state.h().g() & 0xffffffffL : state.h().g() >> 32);
    }

    @Override
    public final float b() {
        F_2 state = this.state;
        // Weighted as b * 500 + c, so b = 3 and c = 40 gives 1540.
        return state.e.b.g() * 500 + state.e.c.g();
    }

    @Override
    public final int c() {
        F_2 state = this.state;
        return -state.h().l + state.h().q;
    }

    @Override
    public final float d() {
        F_2 state = this.state;
        int first = state.e.b.g();
        int second = state.e.c.g();
        // Adds 100 when state.d() is true, so 3 and 40 give 1640 instead of 1540.
        return state.d() ? (float) (first * 500 + second) + 100 : (float) (first * 500 + second);
    }

    @Override
    public final Object e(int index, q0_2 scope) {
        b0_2 dispatcher = F_2.x;
        F_2 state = this.state;
        Object result = state.j(index, 0, scope);
        // A suspension marker must be passed up unchanged; any other result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Y0.c_2 f() {
        c0.E_2 measureCache = this.measureCache;
        // reverse swaps the order of the cached value and 1.
        return this.reverse ? new Y0.c_2(((Number) measureCache.getValue()).intValue(), 1) : new Y0.c_2(1, ((Number) measureCache.getValue()).intValue());
    }
}
