/*
 * Draws a card through s2_2.a in the default kind. Its content is a kind 0 instance that fills one
 * group with an optional J3.r_2.e element, the subtitle, the description and a C1_2.b call. title
 * goes only to J3.r_2.e and never to A2_2.b. onAction is passed to C1_2.b together with the
 * content from ButtonContentLambdas.INSTANCE.getOkButton().
 */
package app.sync;

import A.x0_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Z.A2_2;
import Z.C1_2;
import Z.s2_2;

public final class TitleComposable implements Function2 {
    /**
     * 0 builds the content. Every other value builds the outer card around a new kind 0 instance.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 onAction;

    public TitleComposable(String title, String subtitle, String description, Function0 onAction, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) o;
                // Building is skipped only when the low two bits of the second argument are 2 and
                // composer.E() is true, in which case composer.V() is called instead.
                if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    Modifier modifierCompanionD1 = q0.m_2.a;
                    float size = 24;
                    // The value 24 feeds both A.b_2.q here and the j3.a_2.p call made before
                    // C1_2.b.
                    Modifier sizedModifier = A.b_2.q(modifierCompanionD1, size);
                    MeasurePolicy rowMeasurePolicyA = A.C_2.a(A.m_2.c, q0.c_2.D, composer, 48);
                    int compositeHash = Long.hashCode(composer.T);
                    CompositionLocalMap compositionContext = composer.l();
                    Modifier paddedModifier = q0.a_2.d(composer, sizedModifier);
                    Q0.g_2.g.getClass();
                    Function0 groupOperation = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(groupOperation);
                    } else {
                        composer.o0();
                    }
                    Function2 function2 = Q0.f_2.e;
                    c0.r_2.F(function2, composer, rowMeasurePolicyA);
                    Function2 function22 = Q0.f_2.d;
                    c0.r_2.F(function22, composer, compositionContext);
                    Function2 function23 = Q0.f_2.f;
                    c0.r_2.w(composer, compositeHash, function23);
                    Function1 function24 = Q0.f_2.g;
                    c0.r_2.B(composer, function24);
                    Function2 function25 = Q0.f_2.c;
                    c0.r_2.F(function25, composer, paddedModifier);
                    // The a0 call with this key and the p(false) below bracket the optional
                    // element, so the group is entered whether or not title is drawn.
                    composer.a0(750965232);
                    String title = this.title;
                    // The image is only shown for a non-blank source.
                    if (title != null && !l7.k_2.m0(title)) {
                        // The element's modifier combines x0_2.d with 1.0F, x0_2.f with 20 and
                        // H.e_2.b(12) through u0.g_2.b. The A.b_2.e call with 16 after it runs
                        // only in this branch.
                        J3.r_2.e(title, null, u0.g_2.b(x0_2.f(x0_2.d(modifierCompanionD1, 1.0F), 20), H.e_2.b(12)), O0.g_2.a, null, composer, 1572912, 4024);
                        A.b_2.e(composer, x0_2.f(modifierCompanionD1, 16));
                    }
                    composer.p(false);
                    long primaryColor = x0.r_2.e;
                    long fontSize = T4.d_2.O(22);
                    androidx.compose.ui.text.font.FontWeight weight = f1.k_2.v;
                    // subtitle is passed with size 22 and weight f1.k_2.v. description gets
                    // x0.r_2.c(0.7F, primaryColor), 0L in the size slot and an m1.k_2 built from
                    // 3.
                    A2_2.b(this.subtitle, null, primaryColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    A.b_2.e(composer, x0_2.f(modifierCompanionD1, 8));
                    A2_2.b(this.description, null, x0.r_2.c(0.7F, primaryColor), 0L, null, null, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
                    C1_2.b(this.onAction, j3.a_2.p(modifierCompanionD1, size, composer, modifierCompanionD1, 1.0F), false, null, null, null, null, null, null, ButtonContentLambdas.INSTANCE.getOkButton(), composer, 805306416, 508);
                    // A single p(true) is enough here because this branch calls e0 only once.
                    composer.p(true);
                }
                return F5.r_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The card is built from x0_2.o with 450, H.e_2.b(20) and
                    // x0.y_2.d(4280166715L). Its content is a new kind 0 instance with the same
                    // four values, keyed by -1873926981.
                    s2_2.a(x0_2.o(q0.m_2.a, 450), H.e_2.b(20), x0.y_2.d(4280166715L), 0L, 0.0F, 0.0F, null, k0.j_2.c(-1873926981, new TitleComposable(this.title, this.subtitle, this.description, this.onAction, 0), composer), composer, 12583302, 120);
                }
                return F5.r_2.a;
            }
        }
    }
}
