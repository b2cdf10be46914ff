/*
 * Composable body with two variants chosen by kind. Kind 0 opens a full-size box whose background
 * is built from two colors, each passed through x0.r_2.c with 0.45F. It shows one warning line
 * built from the days remaining in an ExpiryInfo payload, and flag picks between two string
 * resources. Any other kind passes the payload as a callback to C1_2.f, with inner content built
 * from Y0_2 and flag. Both variants return F5.r_2.a.
 */
package app.sync;

import A.x0_2;

import Z.A2_2;
import Z.C1_2;

import app.live.Y0_2;

public final class BannerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Its type depends on kind: an app.localserver.ExpiryInfo for kind 0 and a Function0 for any
     * other kind. A mismatched pair fails with ClassCastException inside invoke.
     */
    public final Object payload;
    public final boolean flag;

    public BannerContent(boolean flag, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) composerObject;
                    // When the low two bits of changed equal 2 and composer.E() returns true,
                    // nothing is built and only composer.V() is called.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        androidx.compose.ui.Modifier fillModifier = x0_2.c;
                        x0.r_2[] colors = new x0.r_2[2];
                        long startColor = x0.r_2.c(0.45F, x0.r_2.b);
                        colors[0] = new x0.r_2(startColor);
                        long endColor = x0.r_2.c(0.45F, x0.y_2.d(4279649405L));
                        colors[1] = new x0.r_2(endColor);
                        androidx.compose.ui.Modifier backgroundModifier = u.y_2.e(fillModifier, v2.x.e(G5.p_2.S(colors)), null, 6);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.u_2.d(q0.c_2.u, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, backgroundModifier);
                        Q0.g_2.g.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                        // e0 opens the node, and composer.S picks k(nodeFactory) or o0(). The
                        // calls that follow pass the measure policy, local map, key hash and
                        // modifier, in that order.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materialized);
                        // The Long is narrowed to int, so 5 days gives count 5. A null value
                        // throws NullPointerException.
                        int count = (int) ((app.localserver.ExpiryInfo) this.payload).getDaysRemaining().longValue();
                        String text;
                        if (this.flag) {
                            // Each branch sits in its own a0 group that p(false) closes, so the
                            // start and end calls stay balanced whichever resource is read.
                            composer.a0(-1864725889);
                            text = V.e_2.c0(2131820966, new Object[]{count}, composer);
                            composer.p(false);
                        } else {
                            composer.a0(-1864590140);
                            text = V.e_2.c0(2131820977, new Object[]{count}, composer);
                            composer.p(false);
                        }
                        A2_2.b(androidx.concurrent.futures.a_2.z("\u26a0 ", text), null, x0.y_2.d(4294956544L),
                                T4.d_2.O(20), null, f1.k_2.v, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null,
                                null, composer, 200064, 0, 130514);
                        composer.p(true);
                    }
                    return F5.r_2.a;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        Object content = k0.j_2.c(1212700913, new Y0_2(this.flag, 4), composer);
                        C1_2.f((kotlin.jvm.functions.Function0) this.payload, null, false, null, null, content, composer, 196608, 30);
                    }
                    return F5.r_2.a;
                }
        }
    }
}
