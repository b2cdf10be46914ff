/*
 * Shared one-argument callback that reads its argument as a Number, discards the long value and
 * returns F5.r_2.a.
 */
package app.live;

public final class IgnoreLongAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final IgnoreLongAction INSTANCE = new IgnoreLongAction();

    @Override
    public final Object invoke(Object o) {
        ((Number) o).longValue();
        return F5.r_2.a;
    }
}
