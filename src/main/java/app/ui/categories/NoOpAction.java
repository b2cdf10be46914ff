/*
 * Shared Function0 whose invoke has no effect and returns F5.r_2.a.
 */
package app.ui.categories;

public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return F5.r_2.a;
    }
}
