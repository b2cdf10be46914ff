package app.ui.admin;

import A.s0_2;
import A.x0_2;

import Z.A2_2;
import Z.o0_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of two small rows depending on variant, using value as its content. Both variants
 * return F5.r_2.a.
 */
public final class DeviceSettingsRow implements Function2 {
    // 0 renders a server label, any other value renders the aspect ratio row
    public final int variant;
    public final int value;

    public DeviceSettingsRow(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = F5.r_2.a;
        int value = this.value;
        switch (variant) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    // Both variants share this gate: low two bits equal to 2 with composer.E()
                    // true skips straight to composer.V().
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // value is zero-based here: value + 1 is passed with the "Server " prefix,
                        // so value 0 gives the number 1.
                        A2_2.b(j5.m_2.k(value + 1, "Server "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        Modifier companion = q0.m_2.a;
                        Modifier rowModifier = A.b_2.r(companion, 12, 8);
                        Alignment.Vertical centerVertically = q0.c_2.A;
                        MeasurePolicy rowPolicy = s0_2.a(A.m_2.h(6), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = q0.a_2.d(composer, rowModifier);
                        Q0.g_2.g.getClass();
                        Function0 nodeFactory = Q0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, rowPolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, hashCode, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materialized);
                        // Lazily built and cached aspect ratio icon
                        ImageVector icon = android.support.v4.media.session.b_2.e;
                        // Because of this null check the path below is built on the first call
                        // only. Later rows reuse the stored field rather than building another
                        // one.
                        if (icon == null) {
                            // The 24 by 24 viewport matches the 24 size the icon is drawn at
                            // further down.
                            D0.e_2 builder = new D0.e_2("Filled.AspectRatio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int defaultFillType = D0.I_2.a;
                            x0.O_2 fill = new x0.O_2(x0.r_2.b);
                            D0.g_2 pathBuilder = new D0.g_2(0, (byte) 0);
                            pathBuilder.q(19.0F, 12.0F);
                            pathBuilder.n(-2.0F);
                            pathBuilder.u(3.0F);
                            pathBuilder.n(-3.0F);
                            pathBuilder.u(2.0F);
                            pathBuilder.n(5.0F);
                            pathBuilder.u(-5.0F);
                            pathBuilder.i();
                            pathBuilder.q(7.0F, 9.0F);
                            pathBuilder.n(3.0F);
                            pathBuilder.o(10.0F, 7.0F);
                            pathBuilder.o(5.0F, 7.0F);
                            pathBuilder.u(5.0F);
                            pathBuilder.n(2.0F);
                            pathBuilder.o(7.0F, 9.0F);
                            pathBuilder.i();
                            pathBuilder.q(21.0F, 3.0F);
                            pathBuilder.o(3.0F, 3.0F);
                            pathBuilder.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.u(14.0F);
                            pathBuilder.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.n(18.0F);
                            pathBuilder.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.o(23.0F, 5.0F);
                            pathBuilder.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.i();
                            pathBuilder.q(21.0F, 19.01F);
                            pathBuilder.o(3.0F, 19.01F);
                            pathBuilder.o(3.0F, 4.99F);
                            pathBuilder.n(18.0F);
                            pathBuilder.u(14.02F);
                            pathBuilder.i();
                            D0.e_2.a(builder, pathBuilder.b, fill);
                            icon = android.support.v4.media.session.b_2.e = builder.b();
                        }
                        String description = V.e_2.b0(2131820964, composer);
                        long textColor = x0.r_2.e;
                        o0_2.b(icon, description, x0_2.l(companion, 24), textColor, composer, 3456, 0);
                        // 3 shows FILL, 4 shows ZOOM, and every other value, including negatives,
                        // shows FIT.
                        A2_2.b(value != 3 ? value != 4 ? "FIT" : "ZOOM" : "FILL", null, textColor, T4.d_2.O(14), null,
                                f1.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                                131026);
                        // Closes the row node opened by e0 above.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
