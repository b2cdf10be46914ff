/*
 * Composes a padded row holding a weighted column of two texts and, when showDivider is true, one
 * extra 14-sized element filled with a fixed color. Both branches of invoke build the same tree
 * from the same fields; kind changes only the key given to composer.a0 around the optional
 * element. Every node follows the same order: create or reuse it, then set measure policy, locals,
 * composite key and modifier, and close it with composer.p(true) once its children are emitted.
 */
package app.zenrenor;

// Row with a bold title over a dimmed subtitle and an optional pink dot at the end.
public final class InfoTextContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 takes the first branch; any other value takes the default branch, which differs only in
     * that composer.a0 key.
     */
    public final int kind;
    /**
     * Decides whether the extra element is emitted after the text column; false emits nothing in
     * its place.
     */
    public final boolean showDivider;
    public final String title;
    public final String subtitle;

    /**
     * The argument order is title, kind, subtitle, showDivider, unlike the field order, so callers
     * must pass the two strings around kind.
     */
    public InfoTextContent(String title, int kind, String subtitle, boolean showDivider) {
        this.kind = kind;
        this.showDivider = showDivider;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * o must be a c0.q_2 composer and o1 a Number holding the changed flags; both branches return
     * F5.r_2.a.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) o;
                // composer.V() is called instead of building the row only when the low two bits of
                // o1 equal 2 and composer.E() is true. Flags 2 or 6 with composer.E() true take
                // this path.
                if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    androidx.compose.ui.Modifier rowModifier = A.b_2.s(A.x0_2.d(modifier, 1.0F), 22, 0.0F, 2);
                    androidx.compose.ui.Alignment.Vertical centerVertically = q0.c_2.A;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = A.s0_2.a(A.m_2.a, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    androidx.compose.ui.Modifier rowMaterialized = q0.a_2.d(composer, rowModifier);
                    Q0.g_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    // composer.S selects composer.k(nodeFactory) or composer.o0(); the setters
                    // after it run on both paths.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.F(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocals = Q0.f_2.d;
                    c0.r_2.F(setLocals, composer, locals);
                    Integer compositeKey = hashCode;
                    kotlin.jvm.functions.Function2 setCompositeKey = Q0.f_2.f;
                    c0.r_2.w(composer, compositeKey, setCompositeKey);
                    kotlin.jvm.functions.Function1 reuseAction = Q0.f_2.g;
                    c0.r_2.B(composer, reuseAction);
                    kotlin.jvm.functions.Function2 setModifier = Q0.f_2.c;
                    c0.r_2.F(setModifier, composer, rowMaterialized);
                    // The weight must be above zero; with the fixed 1.0F, the B.a_2.a call is not
                    // reached.
                    if (!(1.0F > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column receives the weight modifier, built from 1.0 with fill set to
                    // true.
                    androidx.compose.ui.Modifier weightModifier = A.c0_2.a(V.c_2.b0(1.0F, Float.MAX_VALUE), true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
                    int columnHashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
                    androidx.compose.ui.Modifier columnMaterialized = q0.a_2.d(composer, weightModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The column reuses the setters and nodeFactory fetched for the row, and
                    // j3.a_2.s takes the hash key and the reuse action together.
                    c0.r_2.F(setMeasurePolicy, composer, columnPolicy);
                    c0.r_2.F(setLocals, composer, columnLocals);
                    j3.a_2.s(columnHashCode, composer, setCompositeKey, composer, reuseAction);
                    c0.r_2.F(setModifier, composer, columnMaterialized);
                    long white = x0.r_2.e;
                    // The title uses white at titleSize from 20, in bold; the subtitle uses the
                    // same white at 0.5 through x0.r_2.c, with subtitleSize from 13.
                    long titleSize = T4.d_2.O(20);
                    androidx.compose.ui.text.font.FontWeight bold = f1.k_2.v;
                    Z.A2_2.b(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131026);
                    long subtitleColor = x0.r_2.c(0.5F, white);
                    long subtitleSize = T4.d_2.O(13);
                    Z.A2_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // The column is closed before the optional element, so that element is emitted
                    // as the row's next child rather than inside the column.
                    composer.p(true);
                    // The conditional emit is bracketed by composer.a0 and composer.p(false) for
                    // both values of showDivider, keeping the calls paired.
                    composer.a0(-2109510588);
                    if (showDivider) {
                        // A.u_2.a gets a modifier sized by A.x0_2.l(modifier, 14) and filled with
                        // the color from x0.y_2.d(4293467747L) in shape H.e_2.a.
                        A.u_2.a(u.y_2.f(A.x0_2.l(modifier, 14), x0.y_2.d(4293467747L), H.e_2.a), composer, 0);
                    }
                    composer.p(false);
                    // Closes the row last, after both the column and the optional element.
                    composer.p(true);
                }
                return F5.r_2.a;
            }
            // Builds the same tree as kind 0 from the same fields; the only difference is the
            // composer.a0 key before the optional element.
            default: {
                c0.q_2 composer = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    androidx.compose.ui.Modifier rowModifier = A.b_2.s(A.x0_2.d(modifier, 1.0F), 22, 0.0F, 2);
                    androidx.compose.ui.Alignment.Vertical centerVertically = q0.c_2.A;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = A.s0_2.a(A.m_2.a, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    androidx.compose.ui.Modifier rowMaterialized = q0.a_2.d(composer, rowModifier);
                    Q0.g_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.F(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocals = Q0.f_2.d;
                    c0.r_2.F(setLocals, composer, locals);
                    Integer compositeKey = hashCode;
                    kotlin.jvm.functions.Function2 setCompositeKey = Q0.f_2.f;
                    c0.r_2.w(composer, compositeKey, setCompositeKey);
                    kotlin.jvm.functions.Function1 reuseAction = Q0.f_2.g;
                    c0.r_2.B(composer, reuseAction);
                    kotlin.jvm.functions.Function2 setModifier = Q0.f_2.c;
                    c0.r_2.F(setModifier, composer, rowMaterialized);
                    if (!(1.0F > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }
                    androidx.compose.ui.Modifier weightModifier = A.c0_2.a(V.c_2.b0(1.0F, Float.MAX_VALUE), true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
                    int columnHashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
                    androidx.compose.ui.Modifier columnMaterialized = q0.a_2.d(composer, weightModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(setMeasurePolicy, composer, columnPolicy);
                    c0.r_2.F(setLocals, composer, columnLocals);
                    j3.a_2.s(columnHashCode, composer, setCompositeKey, composer, reuseAction);
                    c0.r_2.F(setModifier, composer, columnMaterialized);
                    long white = x0.r_2.e;
                    long titleSize = T4.d_2.O(20);
                    androidx.compose.ui.text.font.FontWeight bold = f1.k_2.v;
                    Z.A2_2.b(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131026);
                    long subtitleColor = x0.r_2.c(0.5F, white);
                    long subtitleSize = T4.d_2.O(13);
                    Z.A2_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.p(true);
                    // This key differs from the one in the kind 0 branch; the element inside is
                    // identical.
                    composer.a0(-1121918397);
                    if (showDivider) {
                        A.u_2.a(u.y_2.f(A.x0_2.l(modifier, 14), x0.y_2.d(4293467747L), H.e_2.a), composer, 0);
                    }
                    composer.p(false);
                    // Closes the row, matching the first composer.e0 of this branch.
                    composer.p(true);
                }
                return F5.r_2.a;
            }
        }
    }
}
