/*
 * Draws a text label through A2_2.b for a composable slot, with the label and delayMs fixed at
 * construction and the variant choosing the setup. Variant 0 passes a modifier built from q0.m_2.a
 * with 8 and 2, along with its own color, weight and second long value. Variant 1 first emits a
 * layout node configured with a measure policy from A.u_2.d, the composer's locals, a key and a
 * modifier. It then draws the label with other values and finishes with p(true).
 */
package app.ui.admin;

import Z.A2_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* ═══════════════════════════════════════════════════════════════
 *  PlaybackLambda.
 *  variant 0: the label as padded text with a fixed style.
 *  variant 1: the label inside a layout node that is set up inline.
 * ═══════════════════════════════════════════════════════════════ */
public final class PlaybackLambda implements Function2 {

    public final int variant;
    public final String label;
    /**
     * Passed unchanged as the third argument of A2_2.b in both variants; nothing else here reads
     * it.
     */
    public final long delayMs;

    public PlaybackLambda(String label, long delayMs, int variant) {
        this.variant = variant;
        this.label = label;
        this.delayMs = delayMs;
    }

    /**
     * p1 is the composer and p2 a Number holding flags. Another type in either slot makes the cast
     * throw ClassCastException.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                c0.q_2 composer = (c0.q_2) p1;
                // Skip when nothing changed and the composer is allowed to skip.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    long messageColor = T4.d_2.O(9);
                    FontWeight weight = f1.k_2.w;
                    Modifier paddedMessage = A.b_2.r(
                            q0.m_2.a, 8, 2);
                    long bodyBg = T4.d_2.N(0.5);
                    A2_2.b(
                            label,
                            paddedMessage,
                            delayMs,
                            messageColor,
                            null,
                            weight,
                            null,
                            bodyBg,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            12782640,
                            0,
                            130896);
                }
                return F5.r_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) p1;
                // Same skip test as variant 0. Flags 6 give 6 & 3 = 2, so the body is skipped when
                // composer.E() is true. Flags 0 give 0, so the body always draws.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Start the layout node and set its measure policy, locals, key and modifier.
                    Alignment alignVert = q0.c_2.u;
                    Modifier mc = q0.m_2.a;
                    MeasurePolicy rowPolicy = A.u_2.d(alignVert, false);
                    // Long.hashCode folds the 64-bit value to an int by XOR of its two halves, so
                    // 5 stays 5 and 4294967296 becomes 1.
                    int rowKey = Long.hashCode(composer.T);
                    CompositionLocalMap rowCompCtx = composer.l();
                    Modifier rowMod = q0.a_2.d(composer, mc);
                    Q0.g_2.g.getClass();
                    Function0 rowSetUpdate = Q0.f_2.b;
                    composer.e0();
                    // Exactly one of k(rowSetUpdate) or o0() runs, picked by composer.S. The five
                    // setter calls below run after it in either case.
                    if (composer.S) {
                        composer.k(rowSetUpdate);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(
                            Q0.f_2.e, composer, rowPolicy);
                    c0.r_2.F(
                            Q0.f_2.d, composer, rowCompCtx);
                    c0.r_2.w(
                            composer, rowKey, Q0.f_2.f);
                    c0.r_2.B(
                            composer, Q0.f_2.g);
                    c0.r_2.F(
                            Q0.f_2.c, composer, rowMod);

                    FontWeight bold = f1.k_2.x;
                    long black = T4.d_2.O(16);
                    long scrimBg = T4.d_2.O(1);
                    // This call sits after the node setup and before p(true), so the label is
                    // emitted between e0() and p(true). Unlike variant 0, it passes null as the
                    // modifier.
                    A2_2.b(
                            label,
                            null,
                            delayMs,
                            black,
                            null,
                            bold,
                            null,
                            scrimBg,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            12782592,
                            0,
                            130898);
                    composer.p(true);
                }
                return F5.r_2.a;
            }
        }
    }
}
