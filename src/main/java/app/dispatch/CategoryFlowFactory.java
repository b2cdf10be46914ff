package app.dispatch;

import O0.S_2;

import java.util.Map;

/**
 * Fixed stub: b returns G5.x.f, c does nothing, and d and e return 0.
 */
public final class CategoryFlowFactory implements S_2 {
    @Override
    public final Map b() {
        return G5.x.f;
    }

    @Override
    public final void c() {
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int e() {
        return 0;
    }
}
