/*
 * Draws a row holding an icon, a gap and a text label, with icon and text both derived from the
 * same size value and a 0.8F factor. invoke takes a composer and a flags int. It either calls
 * composer.V() and returns, or opens a row node, sets its measure policy, locals, hash and
 * modifier, emits the three children and closes the node. The variant field picks a switch branch,
 * but case 0 and default run identical steps, so every variant value gives the same row.
 */
package app.zenrenor;

public final class LabelledTextContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed as the first argument of Z.o0_2.b; despite its name it holds an ImageVector.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector fontFamily;
    /**
     * Fed with 0.8F into x0.r_2.c twice, giving iconTint and textColor from identical inputs.
     */
    public final long size;
    public final String text;
    /**
     * Any value other than 0 falls to default, which repeats case 0 step for step.
     */
    public final int variant;

    public LabelledTextContent(long size, androidx.compose.ui.graphics.vector.ImageVector fontFamily, String text, int variant) {
        this.variant = variant;
        this.size = size;
        this.fontFamily = fontFamily;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // The short path needs the low two flag bits to equal exactly 2 and composer.E()
                // to return true. Low bits 0, 1 or 3 always take the full path.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = q0.c_2.A;
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    androidx.compose.ui.Modifier paddedModifier = A.b_2.s(modifier, 12, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = A.s0_2.a(A.m_2.a, verticalAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>>
                    // 32)). It is taken before composer.e0() and handed to c0.r_2.w once the node
                    // is open.
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, paddedModifier);
                    Q0.g_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    // composer.S chooses between k(nodeFactory) and o0(); both branches lead into
                    // the same five setter calls.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The setters run in a fixed order: rowPolicy, localMap, the hash, Q0.f_2.g,
                    // then the materialized padded modifier.
                    c0.r_2.F(Q0.f_2.e, composer, rowPolicy);
                    c0.r_2.F(Q0.f_2.d, composer, localMap);
                    c0.r_2.w(composer, hashCode, Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    long size = this.size;
                    long iconTint = x0.r_2.c(0.8F, size);
                    androidx.compose.ui.Modifier iconModifier = A.x0_2.l(modifier, 20);
                    Z.o0_2.b(this.fontFamily, null, iconModifier, iconTint, composer, 432, 0);
                    // Placed between the Z.o0_2.b and Z.A2_2.b calls, so the order of children is
                    // icon, gap, then text.
                    A.b_2.e(composer, A.x0_2.o(modifier, 16));
                    long textColor = x0.r_2.c(0.8F, size);
                    long fontSize = T4.d_2.O(14);
                    androidx.compose.ui.text.font.FontWeight fontWeight = f1.k_2.t;
                    Z.A2_2.b(this.text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the node opened by composer.e0(); every pass that reaches e0 also
                    // reaches this call.
                    composer.p(true);
                }
                return F5.r_2.a;
            default:
                // Same steps as case 0 with renamed locals; changing only one branch would make
                // the variants draw differently.
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    androidx.compose.ui.Alignment.Vertical verticalAlignment2 = q0.c_2.A;
                    androidx.compose.ui.Modifier modifier2 = q0.m_2.a;
                    androidx.compose.ui.Modifier paddedModifier2 = A.b_2.s(modifier2, 12, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = A.s0_2.a(A.m_2.a, verticalAlignment2, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.l();
                    androidx.compose.ui.Modifier materialized2 = q0.a_2.d(composer2, paddedModifier2);
                    Q0.g_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = Q0.f_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer2, rowPolicy2);
                    c0.r_2.F(Q0.f_2.d, composer2, localMap2);
                    c0.r_2.w(composer2, hashCode2, Q0.f_2.f);
                    c0.r_2.B(composer2, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer2, materialized2);
                    long size2 = this.size;
                    long iconTint2 = x0.r_2.c(0.8F, size2);
                    androidx.compose.ui.Modifier iconModifier2 = A.x0_2.l(modifier2, 20);
                    Z.o0_2.b(this.fontFamily, null, iconModifier2, iconTint2, composer2, 432, 0);
                    A.b_2.e(composer2, A.x0_2.o(modifier2, 16));
                    long textColor2 = x0.r_2.c(0.8F, size2);
                    long fontSize2 = T4.d_2.O(14);
                    androidx.compose.ui.text.font.FontWeight fontWeight2 = f1.k_2.t;
                    Z.A2_2.b(this.text, null, textColor2, fontSize2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    composer2.p(true);
                }
                return F5.r_2.a;
        }
    }
}
