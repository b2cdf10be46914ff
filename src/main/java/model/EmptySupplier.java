package model;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class EmptySupplier implements Function0 {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    public EmptySupplier() {
    }

    @Override
    public final Object invoke() {
        // The value read into sets is unused; the result is always G5.w_2.f.
        Set sets = B6.h_2.b;
        return G5.w_2.f;
    }
}
