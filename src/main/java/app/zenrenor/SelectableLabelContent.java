/*
 * Emits a row holding an icon, a spacer and a text label through the composer passed to invoke,
 * with the icon and text colors both switched by the focused state. The row block follows a fixed
 * composer sequence: measure policy, key hash, local map and materialized modifier, then
 * composer.k(nodeFactory) or composer.o0() chosen by composer.S, then five setter calls. The block
 * is closed by composer.p(true). Both branches of the kind switch run the same code, so kind 0 and
 * any other value produce the same output.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableLabelContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final long color;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    /**
     * Read twice per invoke, once for the icon tint and once for the text color, so both follow
     * the current value.
     */
    public final androidx.compose.runtime.MutableState focused;

    public SelectableLabelContent(long color, androidx.compose.ui.graphics.vector.ImageVector icon, String label, androidx.compose.runtime.MutableState focused, int kind) {
        this.kind = kind;
        this.color = color;
        this.icon = icon;
        this.label = label;
        this.focused = focused;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // When the low two bits of the int argument equal 2 and composer.E() is true,
                // composer.V() runs instead of the row. For example, 2 or 6 can skip, while 1 or 3
                // never do.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    float spacing = 12;
                    // The value 12 serves both as the row padding via A.b_2.s and as the spacer
                    // between icon and text via A.x0_2.o.
                    androidx.compose.ui.Modifier rowModifier = A.b_2.s(modifier, spacing, 0.0f, 2);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = q0.c_2.A;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.s0_2.a(A.m_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, localMap);
                    c0.r_2.w(composer, Integer.valueOf(keyHash), Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    androidx.compose.runtime.State focusedState = this.focused;
                    // The stored Boolean is unboxed here, so a null value in the state would throw
                    // a NullPointerException.
                    boolean isFocused = (Boolean) focusedState.getValue();
                    long baseColor = this.color;
                    // Focused gives x0.r_2.e. Unfocused gives the caller's color at alpha 0.8
                    // through x0.r_2.c, and the text color below applies the identical rule.
                    long iconTint = isFocused ? x0.r_2.e : x0.r_2.c(0.8f, baseColor);
                    // The icon is sized 18 and gets null as its second argument.
                    androidx.compose.ui.Modifier iconModifier = A.x0_2.l(modifier, 18);
                    Z.o0_2.b(this.icon, null, iconModifier, iconTint, composer, 432, 0);
                    A.b_2.e(composer, A.x0_2.o(modifier, spacing));
                    long textColor = ((Boolean) focusedState.getValue()).booleanValue() ? x0.r_2.e : x0.r_2.c(0.8f, baseColor);
                    long textSize = T4.d_2.O(14);
                    androidx.compose.ui.text.font.FontWeight textWeight = f1.k_2.t;
                    // The label is passed with size 14 and weight f1.k_2.t.
                    Z.A2_2.b(this.label, null, textColor, textSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the row block opened above.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            // This branch repeats case 0 line for line, so an edit made above must be mirrored
            // here to keep both kinds matching.
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Modifier modifier = q0.m_2.a;
                    float spacing = 12;
                    androidx.compose.ui.Modifier rowModifier = A.b_2.s(modifier, spacing, 0.0f, 2);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = q0.c_2.A;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.s0_2.a(A.m_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, localMap);
                    c0.r_2.w(composer, Integer.valueOf(keyHash), Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    androidx.compose.runtime.State focusedState = this.focused;
                    boolean isFocused = (Boolean) focusedState.getValue();
                    long baseColor = this.color;
                    long iconTint = isFocused ? x0.r_2.e : x0.r_2.c(0.8f, baseColor);
                    androidx.compose.ui.Modifier iconModifier = A.x0_2.l(modifier, 18);
                    Z.o0_2.b(this.icon, null, iconModifier, iconTint, composer, 432, 0);
                    A.b_2.e(composer, A.x0_2.o(modifier, spacing));
                    long textColor = ((Boolean) focusedState.getValue()).booleanValue() ? x0.r_2.e : x0.r_2.c(0.8f, baseColor);
                    long textSize = T4.d_2.O(14);
                    androidx.compose.ui.text.font.FontWeight textWeight = f1.k_2.t;
                    Z.A2_2.b(this.label, null, textColor, textSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
