/*
 * Builds a settings screen. The outer node is a full-size box painted with backgroundBrush. Inside
 * it is a padded column holding a header row (an icon, then a title and subtitle read from string
 * resources), the option grid, and a button bound to onClick. The grid is handed to
 * WeightedLayoutContent with this object's options, selectedId, focusRequesters, onSelect and
 * focusRequester, and the same focusRequester is also attached to the button, so grid and button
 * share one requester object. Each node opened with e0() is matched by a later p(true): the text
 * column and header row after the texts, then the outer column and box at the end.
 */
package app.zenrenor;

import app.layout.ListScrollUtils;
import app.compose.ComposeHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VodSettingsScreen implements Function2 {
    /**
     * Used only once, to paint the outer box that everything else sits on.
     */
    public final androidx.compose.ui.graphics.Brush backgroundBrush;
    public final Function0 onClick;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * This class reads options, selectedId, focusRequesters and onSelect only to pass them to
     * WeightedLayoutContent.
     */
    public final List options;
    public final int selectedId;
    public final List focusRequesters;
    public final Function1 onSelect;

    public VodSettingsScreen(androidx.compose.ui.graphics.Brush brush, Function0 function0, androidx.compose.ui.focus.FocusRequester focusRequester, List list, int i, List list2, Function1 function1) {
        androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;
        this.backgroundBrush = brush;
        this.onClick = function0;
        this.focusRequester = focusRequester;
        this.options = list;
        this.selectedId = i;
        this.focusRequesters = list2;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // Everything is skipped, and only composer.V() runs, when the low two bits of the flag
        // equal 2 and composer.E() returns true. For example, flag 6 can skip and flag 1 cannot.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
            androidx.compose.ui.Modifier fillMaxSize = A.x0_2.c;
            // The brush is applied on top of the full-size modifier, so it covers the whole screen
            // behind the column.
            androidx.compose.ui.Modifier modifierBuilder = u.y_2.e(fillMaxSize, this.backgroundBrush, null, 6);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = A.u_2.d(q0.c_2.f, false);
            // Each node reads its key hash from composer.T before it is opened; the column, row
            // and text column below repeat this.
            int hash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap context = composer.l();
            androidx.compose.ui.Modifier materializedBox = q0.a_2.d(composer, modifierBuilder);
            kotlin.jvm.functions.Function0 nodeConstructor = Q0.f_2.b;
            composer.e0();

            // The same nodeConstructor serves all four nodes in this method; composer.S decides
            // whether to call k or o0.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.F(setMeasurePolicy, composer, boxMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocalMap = Q0.f_2.d;
            c0.r_2.F(setCompositionLocalMap, composer, context);
            Integer keyHash = hash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = Q0.f_2.f;
            c0.r_2.w(composer, keyHash, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyOnSet = Q0.f_2.g;
            c0.r_2.B(composer, applyOnSet);
            kotlin.jvm.functions.Function2 setModifier = Q0.f_2.c;
            c0.r_2.F(setModifier, composer, materializedBox);

            // The outer column is padded by 25 on every node it contains, including the header,
            // grid and button.
            androidx.compose.ui.Modifier paddedModifier = A.b_2.q(fillMaxSize, 25);
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = A.m_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = q0.c_2.C;
            // The same arrangement and alignment are reused later for the text column inside the
            // header.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = A.C_2.a(columnArrangement, horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedColumn = q0.a_2.d(composer, paddedModifier);
            composer.e0();

            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, columnMeasurePolicy);
            c0.r_2.F(setCompositionLocalMap, composer, columnLocalMap);
            ComposeHelpers.updateCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer, applyOnSet);
            c0.r_2.F(setModifier, composer, materializedColumn);

            A.F_2 columnScope = A.F_2.a;
            // The header row modifier is built with 1.0F; its measure policy uses vertical
            // alignment q0.c_2.A.
            androidx.compose.ui.Modifier rowModifier = A.x0_2.d(modifierCompanion, 1.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = q0.c_2.A;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = A.s0_2.a(A.m_2.a, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedRow = q0.a_2.d(composer, rowModifier);
            composer.e0();

            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, rowMeasurePolicy);
            c0.r_2.F(setCompositionLocalMap, composer, rowLocalMap);
            ComposeHelpers.updateCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer, applyOnSet);
            c0.r_2.F(setModifier, composer, materializedRow);

            androidx.compose.ui.graphics.vector.ImageVector icon = V.e_2.T();
            // This tint is a fixed constant and does not come from any captured field.
            long iconColor = x0.y_2.d(4293467747L);
            Z.o0_2.b(icon, null, A.x0_2.l(modifierCompanion, 28), iconColor, composer, 3504, 0);

            // 15 is used twice: as the gap after the header icon and as the gap between the grid
            // and the button.
            float spacing = 15;
            A.b_2.e(composer, A.x0_2.o(modifierCompanion, spacing));
            if (!(1.0F > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            // coerceAtMost against Float.MAX_VALUE leaves 1.0F, so the text column takes the rest
            // of the header width after the icon and gap.
            float weight = ListScrollUtils.coerceAtMost(1.0F, Float.MAX_VALUE);
            A.c0_2 weightModifier = new A.c0_2(weight, true);
            androidx.compose.ui.layout.MeasurePolicy textColumnMeasurePolicy = A.C_2.a(columnArrangement, horizontalAlignment, composer, 0);
            int textColumnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap textColumnLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedTextColumn = q0.a_2.d(composer, weightModifier);
            composer.e0();

            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, textColumnMeasurePolicy);
            c0.r_2.F(setCompositionLocalMap, composer, textColumnLocalMap);
            ComposeHelpers.updateCompositeKeyHash(textColumnHash, composer, setCompositeKeyHash, composer, applyOnSet);
            c0.r_2.F(setModifier, composer, materializedTextColumn);

            // The title and subtitle are looked up through the composer on each pass. The title
            // uses size 22 and weight f1.k_2.x; the subtitle uses size 12 and the text color
            // combined with 0.4F.
            String title = V.e_2.b0(2131820594, composer);
            long textColor = x0.r_2.e;
            Z.A2_2.b(title, null, textColor, T4.d_2.O(22), null, f1.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026);
            String subtitle = V.e_2.b0(2131820893, composer);
            long subtitleColor = x0.r_2.c(0.4F, textColor);
            long subtitleSize = T4.d_2.O(12);
            Z.A2_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131058);

            // These two calls match the text column and the header row, in that order, so the
            // spacer and grid below become children of the outer column.
            composer.p(true);
            composer.p(true);
            // Vertical gap of 20 between the header and the grid.
            A.b_2.e(composer, A.x0_2.f(modifierCompanion, 20));

            // the grid is always laid out left to right
            androidx.compose.runtime.ProvidedValue provides = R0.u0_2.n.provides(androidx.compose.ui.unit.LayoutDirection.Ltr);
            // Only the grid lambda receives LayoutDirection.Ltr; the header and button stay
            // outside this provider. The lambda is wrapped under the fixed key -196892111.
            c0.r_2.a(provides, k0.j_2.c(-196892111, new WeightedLayoutContent(this.options, this.selectedId, this.focusRequesters, this.onSelect, this.focusRequester), composer), composer, 56);
            A.b_2.e(composer, A.x0_2.f(modifierCompanion, spacing));

            // The button is aligned within the column scope using q0.c_2.E and carries the same
            // focusRequester object that the grid receives.
            androidx.compose.ui.Modifier buttonModifier = v0.d_2.k(columnScope.a(modifierCompanion, q0.c_2.E), this.focusRequester);
            k0.e_2 buttonContent = ComposableLambdas.buttonContent;

            // The button's content comes from the shared ComposableLambdas.buttonContent, so only
            // onClick and the modifier depend on this instance.
            Z.C1_2.j(this.onClick, buttonModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508);

            // Matches the outer column, then the box, closing the last two open nodes.
            composer.p(true);
            composer.p(true);
        }

        return Unit.INSTANCE;
    }
}
