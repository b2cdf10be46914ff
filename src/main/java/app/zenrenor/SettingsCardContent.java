/*
 * Composable content for a settings card. Unless the early-exit check holds, it builds a
 * three-color gradient brush and hands Z.s2_2.a a LiveScreenContent built from that brush and the
 * six captured values.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.live.LiveScreenContent;

public final class SettingsCardContent implements Function2 {
    public final String title;
    public final Function0 icon;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public SettingsCardContent(String title, Function0 icon, boolean selected, boolean enabled, Function0 onClick, Function0 onLongClick) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override // U5.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // The early exit needs the low two bits of the change value to equal 2 and composer.E() to
        // return true. For example, 6 has low bits 2 and can exit, while 7 has low bits 3 and
        // always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // Three-stop background gradient for the card.
            androidx.compose.ui.graphics.Brush brush = v2.x.g(G5.p_2.S(new x0.r_2[]{new x0.r_2(x0.y_2.d(4278190080L)), new x0.r_2(x0.y_2.d(4278192666L)), new x0.r_2(x0.y_2.d(4278191373L))}));
            boolean selected = this.selected;
            boolean enabled = this.enabled;
            // A new brush and LiveScreenContent are built on every pass that reaches here.
            Z.s2_2.a(A.x0_2.q(A.x0_2.o(q0.m_2.a, 420)), H.e_2.b(20), x0.r_2.k, 0L, 0.0f, 0.0f, u.y_2.a((float) 1.2d, x0.r_2.c(0.15f, x0.r_2.e)), k0.j_2.c(-243003587, new LiveScreenContent(brush, this.title, this.icon, selected, enabled, this.onClick, this.onLongClick), composer), composer, 14156166, 56);
        }
        return Unit.INSTANCE;
    }
}
