package app.dispatch;

import C.F_2;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    public StateFactory(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds F_2, and every other kind builds D.z_2, both from first and second.
        switch (kind) {
            case 0:
                return new F_2(first, second);
            default:
                return new D.z_2(first, second);
        }
    }
}
