/*
 * Stateless singleton body that passes a string from V.e_2.b0, fetched by a fixed id, to A2_2.b
 * with fixed styling arguments.
 */
package app.series.detail;

import Z.A2_2;

public final class EmptyStateText implements kotlin.jvm.functions.Function2 {
    public static final EmptyStateText INSTANCE = new EmptyStateText();

    @Override
    public final Object invoke(Object composer, Object changed) {
        c0.q_2 $composer = (c0.q_2) composer;
        int $changed = ((Number) changed).intValue();
        // When the low two bits of changed equal 2 and $composer.E() is true, drawing is skipped
        // and $composer.V() runs instead.
        if (($changed & 3) != 2 || !$composer.E()) {
            A2_2.b(V.e_2.b0(2131820942, $composer), A.b_2.r(q0.m_2.a, 12, 6), x0.r_2.e, T4.d_2.O(16), null, f1.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200112, 0, 131024);
        } else {
            $composer.V();
        }
        return F5.r_2.a;
    }
}
