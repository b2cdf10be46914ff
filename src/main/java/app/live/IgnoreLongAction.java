package app.live;

/**
 * Shared stateless callback that takes a Number, discards it and returns Unit.
 */
public final class IgnoreLongAction implements U5.k_2 {
    public static final IgnoreLongAction INSTANCE = new IgnoreLongAction();

    @Override // U5.k_2
    public final Object invoke(Object o) {
        ((Number) o).longValue();
        return F5.r_2.a;
    }
}
