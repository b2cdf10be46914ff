/*
 * Emits one list row through the composer passed to invoke. The row holds a tinted leading box
 * with an icon, a title block with an optional subtitle, an optional action button, and one
 * trailing indicator chosen from the deletion, highlight, edit and focus flags. Each nested block
 * repeats one composer sequence: measure policy, key hash, local map and materialized modifier,
 * then composer.k(nodeFactory) when composer.S is true or composer.o0() otherwise, then the setter
 * calls. Each block is closed with composer.p(true), while each group opened by composer.a0 with a
 * fixed key is closed with composer.p(false).
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistItemRow implements Function2 {
    public final boolean highlighted;
    public final boolean editing;
    public final Function0 action;
    public final boolean markedForDeletion;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final String subtitle;
    public final androidx.compose.runtime.MutableState focused;

    public PlaylistItemRow(boolean highlighted, boolean editing, Function0 action, boolean markedForDeletion, androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, androidx.compose.runtime.MutableState focused) {
        this.highlighted = highlighted;
        this.editing = editing;
        this.action = action;
        this.markedForDeletion = markedForDeletion;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.focused = focused;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // When the low two bits of the int argument equal 2 and composer.E() returns true, only
        // composer.V() runs. For example, 6 gives 6 & 3 = 2 and may skip, while 3 or 0 always emit
        // the row.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // Every child modifier below starts from this one value rather than from rowModifier.
            androidx.compose.ui.Modifier modifier = q0.m_2.a;
            // The value 15 is used twice: passed to A.b_2.s for the row, and to A.x0_2.o for the
            // spacer after the leading box.
            float horizontalPadding = 15;
            androidx.compose.ui.Modifier rowModifier = A.b_2.s(modifier, horizontalPadding, 0.0f, 2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = q0.c_2.A;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = A.s0_2.a(A.m_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedRow = q0.a_2.d(composer, rowModifier);
            Function0 nodeFactory = Q0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // These setters and nodeFactory are fetched once and reused by the box, title and
            // badge blocks.
            Function2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.F(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = Q0.f_2.d;
            c0.r_2.F(setLocalMap, composer, rowLocalMap);
            Function2 setKeyHash = Q0.f_2.f;
            c0.r_2.w(composer, Integer.valueOf(rowKeyHash), setKeyHash);
            kotlin.jvm.functions.Function1 setNodeHash = Q0.f_2.g;
            c0.r_2.B(composer, setNodeHash);
            Function2 setModifier = Q0.f_2.c;
            c0.r_2.F(setModifier, composer, materializedRow);

            // Leading icon box, tinted when the row is highlighted
            float boxSize = 40;
            androidx.compose.ui.Modifier sizedBox = A.x0_2.l(modifier, boxSize);
            boolean highlighted = this.highlighted;
            long accent;
            float alpha;
            // Highlighted rows pick the accent constant at alpha 0.15. Otherwise x0.r_2.e is used
            // at 0.08, and both pairs go through x0.r_2.c to give boxColor.
            if (highlighted) {
                accent = x0.y_2.d(4294956544L);
                alpha = 0.15f;
            } else {
                accent = x0.r_2.e;
                alpha = 0.08f;
            }
            long boxColor = x0.r_2.c(alpha, accent);
            androidx.compose.ui.graphics.Shape shape = H.e_2.a;
            androidx.compose.ui.Modifier boxModifier = u.y_2.f(sizedBox, boxColor, shape);
            androidx.compose.ui.Alignment center = q0.c_2.u;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = A.u_2.d(center, false);
            int boxKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedBox = q0.a_2.d(composer, boxModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, boxPolicy);
            c0.r_2.F(setLocalMap, composer, boxLocalMap);
            // This single call receives the key hash and both hash setters that the outer row
            // passed to c0.r_2.w and c0.r_2.B separately.
            j3.a_2.s(boxKeyHash, composer, setKeyHash, composer, setNodeHash);
            c0.r_2.F(setModifier, composer, materializedBox);
            // A highlighted row swaps the caller's icon for V.d_2.E() and tints it with the
            // accent. Otherwise the caller's icon is tinted x0.r_2.e at alpha 0.4.
            androidx.compose.ui.graphics.vector.ImageVector boxIcon = highlighted ? V.d_2.E() : this.icon;
            long boxIconTint = highlighted ? x0.y_2.d(4294956544L) : x0.r_2.c(0.4f, x0.r_2.e);
            float smallIconSize = 20;
            Z.o0_2.b(boxIcon, null, A.x0_2.l(modifier, smallIconSize), boxIconTint, composer, 432, 0);
            composer.p(true);
            A.b_2.e(composer, A.x0_2.o(modifier, horizontalPadding));

            // Title and optional subtitle, filling the remaining width
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight 1.0 and Float.MAX_VALUE go through V.c_2.b0 into the title block's
            // modifier.
            A.c0_2 weightModifier = new A.c0_2(V.c_2.b0(1.0f, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.l();
            androidx.compose.ui.Modifier materializedColumn = q0.a_2.d(composer, weightModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, columnPolicy);
            c0.r_2.F(setLocalMap, composer, columnLocalMap);
            j3.a_2.s(columnKeyHash, composer, setKeyHash, composer, setNodeHash);
            c0.r_2.F(setModifier, composer, materializedColumn);
            long white = x0.r_2.e;
            long titleSize = T4.d_2.O(16);
            androidx.compose.ui.text.font.FontWeight titleWeight = f1.k_2.v;
            // The title is passed with size 16 and weight f1.k_2.v. The literals 2 and 1 among the
            // arguments are passed the same way for the subtitle.
            Z.A2_2.b(this.title, null, white, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
            // This group is opened unconditionally, so a null subtitle yields an empty group
            // rather than a missing one.
            composer.a0(-1217166320);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                long subtitleColor = x0.r_2.c(0.5f, white);
                long subtitleSize = T4.d_2.O(12);
                Z.A2_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            }
            // The p(false) closes the subtitle group, and the p(true) after it closes the title
            // block.
            composer.p(false);
            composer.p(true);

            // Action button, only outside edit mode
            composer.a0(-1381542862);
            boolean editing = this.editing;
            if (!editing) {
                Function0 action = this.action;
                if (action != null) {
                    // The button's content is the shared ComposableLambdas.actionIconContent,
                    // sized 40 like the leading box.
                    Z.C1_2.f(action, A.x0_2.l(modifier, boxSize), false, null, null, ComposableLambdas.actionIconContent, composer, 196656, 28);
                }
            }
            composer.p(false);

            // Trailing status indicator
            if (this.markedForDeletion && editing) {
                composer.a0(122172623);
                // The badge gets start padding 8, size 25, and a fill from x0.r_2.e with the
                // leading box's shape.
                androidx.compose.ui.Modifier badgeModifier = u.y_2.f(A.x0_2.l(A.b_2.u(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 25), white, shape);
                androidx.compose.ui.layout.MeasurePolicy badgePolicy = A.u_2.d(center, false);
                int badgeKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap badgeLocalMap = composer.l();
                androidx.compose.ui.Modifier materializedBadge = q0.a_2.d(composer, badgeModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                c0.r_2.F(setMeasurePolicy, composer, badgePolicy);
                c0.r_2.F(setLocalMap, composer, badgeLocalMap);
                j3.a_2.s(badgeKeyHash, composer, setKeyHash, composer, setNodeHash);
                c0.r_2.F(setModifier, composer, materializedBadge);
                androidx.compose.ui.graphics.vector.ImageVector badgeIcon = a.a_2.o();
                long badgeTint = x0.y_2.d(4293212469L);
                // This is the only icon in the row passed a non-null string as its second
                // argument.
                Z.o0_2.b(badgeIcon, "Marked for deletion", A.x0_2.l(modifier, 16), badgeTint, composer, 3504, 0);
                composer.p(true);
                composer.p(false);
            } else if (highlighted) {
                composer.a0(122775015);
                androidx.compose.ui.graphics.vector.ImageVector highlightIcon = V.d_2.H();
                long highlightTint = x0.y_2.d(4294956544L);
                Z.o0_2.b(highlightIcon, null, A.x0_2.l(modifier, 24), highlightTint, composer, 3504, 0);
                composer.p(false);
            } else if (((Boolean) this.focused.getValue()).booleanValue() && editing) {
                composer.a0(123025402);
                androidx.compose.ui.graphics.vector.ImageVector focusIcon = V.a_2.Z();
                long focusTint = x0.r_2.c(0.7f, white);
                Z.o0_2.b(focusIcon, null, A.x0_2.l(modifier, smallIconSize), focusTint, composer, 3504, 0);
                composer.p(false);
            } else {
                composer.a0(123252198);
                composer.p(false);
            }
            // Closes the outer row block opened at the start of this branch.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
