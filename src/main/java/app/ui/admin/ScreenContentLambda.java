/*
 * Supplies one of three composable slot bodies chosen by the variant, around one captured object
 * whose expected type depends on that variant. That object is a Function0 for variant 0, a
 * SnackbarHostState for variant 1 and an NtpTestState for any other value. Each body applies the
 * same skip test to the flags before drawing. It then draws through C1_2.f, through C1_2.i, or
 * through either an x1_2.a indicator or an o0_2.b icon. The icon's ImageVector is kept in the
 * static ComposeUiHelpers.iconCache, so every instance shares it.
 */
package app.ui.admin;

import A.x0_2;

import Z.C1_2;
import androidx.compose.material3.SnackbarHostState;
import Z.o0_2;
import Z.x1_2;

import app.layout.ComposeUiHelpers;

/* ═══════════════════════════════════════════════════════════════
 *  ScreenContentLambda.
 *  variant 0: calls C1_2.f with the captured Function0 and a fixed
 *      content slot.
 *  variant 1: calls C1_2.i with the captured e2_2.
 *  variant 2: shows a 24-size indicator while the captured state is
 *      testing, otherwise the "Filled.PlayCircleFilled" icon (built
 *      once and cached).
 * ═══════════════════════════════════════════════════════════════ */
public final class ScreenContentLambda implements U5.Function2 {

    public final int variant;
    public final Object state;

    public ScreenContentLambda(Object state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // Both arguments are unpacked before the switch, so every variant needs p1 to be a c0.q_2
        // and p2 a Number.
        c0.q_2 composer = (c0.q_2) p1;
        int changed = ((Number) p2).intValue();
        switch (variant) {
            case 0: {
                if ((changed & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The slot comes from the static ItemMenuHandler.content. state must be a
                    // Function0 here, or the cast throws ClassCastException.
                    k0.e_2 btnLabelSlot = ItemMenuHandler.content;
                    C1_2.f(
                            (U5.Function0) state,
                            null,
                            false,
                            null,
                            null,
                            btnLabelSlot,
                            composer,
                            196608,
                            30);
                }
                return F5.r_2.a;
            }
            case 1: {
                if ((changed & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    C1_2.i(
                            (SnackbarHostState) state, null, null, composer, 6, 6);
                }
                return F5.r_2.a;
            }
            default: {
                if ((changed & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    NtpTestState isTestingVar = (NtpTestState) state;
                    // A null state takes the icon branch, the same as a state whose getTesting()
                    // is false.
                    if (isTestingVar != null && isTestingVar.getTesting()) {
                        // Each branch opens with its own a0 key and ends with p(false), so the
                        // calls stay paired whichever branch runs.
                        composer.a0(-433077445);
                        androidx.compose.ui.Modifier mc = q0.m_2.a;
                        androidx.compose.ui.Modifier mod = x0_2.l(mc, 24);
                        long color = x0.r_2.j;
                        x1_2.a(mod, color, 2, 0L, 0, composer, 438, 24);
                        composer.p(false);
                    } else {
                        composer.a0(-432911936);
                        androidx.compose.ui.graphics.vector.ImageVector chevron = ComposeUiHelpers.iconCache;
                        // The vector is built only while the static cache is null. The first
                        // instance to get here creates it, and every later call from any instance
                        // reuses it.
                        if (chevron == null) {
                            D0.e_2 b = new D0.e_2(
                                    "Filled.PlayCircleFilled",
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    0L,
                                    0,
                                    false,
                                    96);
                            int fillRule = D0.I_2.a;
                            x0.O_2 redErr = new x0.O_2(x0.r_2.b);
                            D0.g_2 playPath = j3.a_2.c(12.0f, 2.0f);
                            playPath.j(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            playPath.s(4.48f, 10.0f, 10.0f, 10.0f);
                            playPath.s(10.0f, -4.48f, 10.0f, -10.0f);
                            playPath.r(17.52f, 2.0f, 12.0f, 2.0f);
                            playPath.i();
                            // triangle inside circle
                            playPath.q(10.0f, 16.5f);
                            playPath.u(-9.0f);
                            playPath.p(6.0f, 4.5f);
                            playPath.p(-6.0f, 4.5f);
                            playPath.i();
                            D0.e_2.a(b, playPath.b, redErr);
                            chevron = b.b();
                            ComposeUiHelpers.iconCache = chevron;
                        }
                        // The icon and the indicator both use x0.r_2.j as their color.
                        long red = x0.r_2.j;
                        o0_2.b(
                                chevron,
                                null,
                                null,
                                red,
                                composer,
                                3120,
                                4);
                        composer.p(false);
                    }
                }
                return F5.r_2.a;
            }
        }
    }
}
