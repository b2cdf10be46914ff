/*
 * Draws one header row: a rounded, tinted box holding the icon, then a gap, then a column with the
 * title above a dimmer, smaller subtitle, and finally a trailing mark drawn only while
 * selectedState holds true. The row, the box and the column are each opened with e0() and set up
 * with the same four setter calls in the same order: measure policy, composition local map, key
 * hash and modifier. Each e0() is matched by a later p(true) in reverse order, so keep these
 * paired when adding or removing a node. The color field supplies the icon tint, the mark tint
 * and, through x0.r_2.c with 0.1F, the box background.
 */
package app.zenrenor;

import app.layout.ListScrollUtils;
import app.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryHeaderRow implements Function2 {
    /**
     * Packed color used unchanged as the tint of both icons, and combined with 0.1F through
     * x0.r_2.c for the box fill.
     */
    public final long color;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final String subtitle;
    /**
     * Read on every pass through invoke and cast to Boolean, so it must hold a non-null Boolean or
     * the unboxing throws.
     */
    public final androidx.compose.runtime.MutableState selectedState;

    public CategoryHeaderRow(long j, androidx.compose.ui.graphics.vector.ImageVector imageVector, String str, String str2, androidx.compose.runtime.MutableState selectedState) {
        this.color = j;
        this.icon = imageVector;
        this.title = str;
        this.subtitle = str2;
        this.selectedState = selectedState;
    }

    /**
     * The first argument is the composer and the second an int flag word; the result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // The whole body is skipped, and only composer.V() runs, when the low two bits of the flag
        // equal 2 and composer.E() returns true. For example, flag 2 or 6 gives 2 and can skip,
        // while flag 3 gives 3 and always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
            androidx.compose.ui.Modifier rowModifier = A.b_2.s(modifierCompanion, 16, 0.0F, 2);

            androidx.compose.ui.Alignment.Vertical vertical = q0.c_2.A;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = A.s0_2.a(A.m_2.a, vertical, composer, 48);
            // The key hash is read from composer.T before this node is opened, and each nested
            // node below reads its own hash the same way.
            int i = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedRow = q0.a_2.d(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = Q0.f_2.b;
            composer.e0();

            // Depending on composer.S, either a new node is built from nodeConstructor or o0()
            // runs. Both paths must come before the setter calls that follow.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = Q0.f_2.e;
            // The box and column below repeat these setters, but they use
            // ComposeHelpers.updateCompositeKeyHash, which takes the same key-hash setter and
            // applyOnSet, in place of the separate w and B calls made here.
            c0.r_2.F(setMeasurePolicy, composer, rowMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocalMap = Q0.f_2.d;
            c0.r_2.F(setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer keyHash = i;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = Q0.f_2.f;
            c0.r_2.w(composer, keyHash, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyOnSet = Q0.f_2.g;
            c0.r_2.B(composer, applyOnSet);
            kotlin.jvm.functions.Function2 setModifier = Q0.f_2.c;
            c0.r_2.F(setModifier, composer, materializedRow);

            // The box is sized with 36 and clipped with a shape made from 14. The same 14 is
            // reused as the width of the gap after the box.
            androidx.compose.ui.Modifier boxModifier = A.x0_2.l(modifierCompanion, 36);
            float spacing = 14;
            androidx.compose.ui.Modifier clipped = u0.g_2.b(boxModifier, H.e_2.b(spacing));
            long iconColor = this.color;
            androidx.compose.ui.Modifier backgroundModifier = u.y_2.f(clipped, x0.r_2.c(0.1F, iconColor), x0.y_2.b);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = A.u_2.d(q0.c_2.u, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedBox = q0.a_2.d(composer, backgroundModifier);

            composer.e0();

            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, boxMeasurePolicy);
            c0.r_2.F(setCompositionLocalMap, composer, boxLocalMap);
            ComposeHelpers.updateCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer, applyOnSet);
            c0.r_2.F(setModifier, composer, materializedBox);

            androidx.compose.ui.Modifier iconModifier = A.x0_2.l(modifierCompanion, 24);
            // The icon has a null content description, is sized with 24 and is tinted with the
            // unmodified color.
            Z.o0_2.b(this.icon, null, iconModifier, iconColor, composer, 432, 0);
            // Matches the box's e0(), so the gap and text column that follow sit beside the box in
            // the row, not inside it.
            composer.p(true);
            A.b_2.e(composer, A.x0_2.o(modifierCompanion, spacing));
            if (!(1.0F > 0.0)) {
                Layout: {
                }
                B.a_2.a("invalid weight; must be greater than zero");
            }
            // coerceAtMost caps the weight at Float.MAX_VALUE, so it stays 1.0F. The text column
            // therefore takes the row width left over after the box and the gap.
            A.c0_2 weightModifier = new A.c0_2(ListScrollUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedColumn = q0.a_2.d(composer, weightModifier);

            composer.e0();

            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }

            c0.r_2.F(setMeasurePolicy, composer, columnMeasurePolicy);
            c0.r_2.F(setCompositionLocalMap, composer, columnLocalMap);
            ComposeHelpers.updateCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer, applyOnSet);
            c0.r_2.F(setModifier, composer, materializedColumn);

            long textColor = x0.r_2.e;
            androidx.compose.ui.text.font.FontWeight fontWeight = f1.k_2.v;
            // The title uses size 13 and the font weight from f1.k_2.v. The subtitle below uses
            // size 8 and the same text color combined with 0.4F.
            long titleSize = T4.d_2.O(13);
            Z.A2_2.b(this.title, null, textColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            long subtitleColor = x0.r_2.c(0.4F, textColor);
            long subtitleSize = T4.d_2.O(8);
            Z.A2_2.b(this.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Matches the column's e0(), so the mark that follows is placed in the row after the
            // text.
            composer.p(true);
            // This group, with its fixed key, wraps only the conditional mark and is matched by
            // the p(false) that follows it.
            composer.a0(728909275);

            // mark shown only while selected
            if ((Boolean) selectedState.getValue()) {
                // The mark is sized with 18 and tinted with the same color as the header icon.
                Z.o0_2.b(b6.G_2.A(), null, A.x0_2.l(modifierCompanion, 18), iconColor, composer, 432, 0);
            }
            composer.p(false);
            // Matches the row's e0() at the top, the last open node.
            composer.p(true);
        }

        return Unit.INSTANCE;
    }
}
