/*
 * Composable body for a row drawn over a full-size box. The box shows a painter from
 * backgroundRes, with 1.0F passed to u0.g_2.a while focusedState is true and 0.4F otherwise, then
 * an overlay, then a padded row holding an icon and the label. The icon comes from the drawable
 * iconRes when it is nonzero and from the vector icon otherwise. While focused, each icon branch
 * adds a ContentDrawer built with brush, and the label style takes brush.
 */
package app.sync;

import A.x0_2;

import Z.A2_2;

import androidx.compose.runtime.State;

public final class ToggleRow implements U5.Function2 {
    public final int backgroundRes;
    /**
     * Expected to hold a Boolean. It is read several times in one pass: for the background value,
     * for the icon branch and for the text style.
     */
    public final androidx.compose.runtime.MutableState focusedState;
    /**
     * A value of 0 selects the vector icon. Any other value is read as a drawable id, and icon is
     * then not used.
     */
    public final int iconRes;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final androidx.compose.ui.graphics.Brush brush;
    public final String label;

    public ToggleRow(int backgroundRes, androidx.compose.runtime.MutableState focusedState, int iconRes, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.Brush brush, String label) {
        this.backgroundRes = backgroundRes;
        this.focusedState = focusedState;
        this.iconRes = iconRes;
        this.icon = icon;
        this.brush = brush;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        c0.q_2 composer = (c0.q_2) composerObject;
        // When the low two bits of changed equal 2 and composer.E() returns true, only
        // composer.V() runs and nothing is emitted.
        if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            androidx.compose.ui.Modifier baseModifier = q0.m_2.a;
            androidx.compose.ui.Modifier fillModifier = x0_2.c;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = A.u_2.d(q0.c_2.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, fillModifier);
            Q0.g_2.g.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
            // Outer box node: e0 opens it and composer.S chooses k(nodeFactory) or o0(). The
            // setters below are kept in local variables so the row node can reuse them.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.F(setMeasurePolicy, composer, boxPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = Q0.f_2.d;
            c0.r_2.F(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = Q0.f_2.f;
            c0.r_2.w(composer, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = Q0.f_2.g;
            c0.r_2.B(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = Q0.f_2.c;
            c0.r_2.F(setModifier, composer, materialized);
            androidx.compose.ui.graphics.painter.Painter backgroundPainter = V.d_2.L(this.backgroundRes, composer, 0);
            State focused = this.focusedState;
            // The value passed to u0.g_2.a is 1.0F when focused and 0.4F otherwise.
            u.y_2.c(backgroundPainter, null,
                    u0.g_2.a(fillModifier, ((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.4F), null,
                    O0.g_2.a, 0.0F, null, composer, 24632, 104);
            // The overlay is a child whose modifier comes from u.y_2.f, built from x0.r_2.b at
            // 0.3F and x0.y_2.b.
            A.u_2.a(u.y_2.f(fillModifier, x0.r_2.c(0.3F, x0.r_2.b), x0.y_2.b), composer, 6);
            androidx.compose.ui.Modifier rowModifier = A.b_2.s(fillModifier, 15, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = q0.c_2.A;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = A.s0_2.a(A.m_2.e, verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.l();
            androidx.compose.ui.Modifier rowMaterialized = q0.a_2.d(composer, rowModifier);
            // Second node, for the row, created with the same factory and setters. j3.a_2.s below
            // takes over the two key-hash calls.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, rowPolicy);
            c0.r_2.F(setLocalMap, composer, rowLocalMap);
            j3.a_2.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            c0.r_2.F(setModifier, composer, rowMaterialized);
            // Slot sentinel: an object is built and stored with l0 only when composer.P() returns
            // c0.l_2.a. Otherwise the stored object is reused on later passes.
            Object empty = c0.l_2.a;
            androidx.compose.ui.graphics.Brush brush = this.brush;
            int iconRes = this.iconRes;
            if (iconRes != 0) {
                // Drawable icon, tinted with the brush while focused.
                composer.a0(384468689);
                androidx.compose.ui.graphics.painter.Painter iconPainter = V.d_2.L(iconRes, composer, 0);
                androidx.compose.ui.Modifier sizeModifier = x0_2.l(baseModifier, 46);
                composer.a0(1397883529);
                // The layer block T4.M_2(6) does not depend on focus, so it is cached outside the
                // focus check and applied to every drawable icon.
                Object cachedLayer = composer.P();
                if (cachedLayer == empty) {
                    cachedLayer = new T4.M_2(6);
                    composer.l0(cachedLayer);
                }
                kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) cachedLayer;
                composer.p(false);
                androidx.compose.ui.Modifier layerModifier = x0.y_2.y(sizeModifier, layerBlock);
                composer.a0(1397890848);
                androidx.compose.ui.Modifier drawModifier;
                if ((Boolean) focused.getValue()) {
                    composer.a0(1397892012);
                    Object cachedDraw = composer.P();
                    if (cachedDraw == empty) {
                        // The drawer is created with the brush current on the first focused pass
                        // and is then reused from the slot.
                        cachedDraw = new ContentDrawer(brush, 2);
                        composer.l0(cachedDraw);
                    }
                    kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) cachedDraw;
                    composer.p(false);
                    drawModifier = u0.g_2.e(baseModifier, drawBlock);
                } else {
                    drawModifier = baseModifier;
                }
                composer.p(false);
                // The layer modifier comes before the draw modifier. The image uses O0.g_2.b
                // rather than the O0.g_2.a used for the background.
                u.y_2.c(iconPainter, null, layerModifier.then(drawModifier), null, O0.g_2.b, 0.0F, null, composer, 24632,
                        104);
                composer.p(false);
            } else {
                // Vector icon, tinted with the brush while focused.
                composer.a0(385551333);
                long tint = ((Boolean) focused.getValue()).booleanValue() ? x0.r_2.l : x0.r_2.e;
                androidx.compose.ui.Modifier sizeModifier = x0_2.l(baseModifier, 46);
                composer.a0(1397922202);
                androidx.compose.ui.Modifier drawModifier;
                if ((Boolean) focused.getValue()) {
                    // Only the focused branch adds x0.y_2.A with 0.99F before the ContentDrawer of
                    // kind 3. When unfocused, the icon keeps only its size modifier.
                    androidx.compose.ui.Modifier layerModifier = x0.y_2.A(baseModifier, 0.0F, 0.0F, 0.99F, null, false, 0, 524283);
                    composer.a0(1397926527);
                    Object cachedDraw = composer.P();
                    if (cachedDraw == empty) {
                        cachedDraw = new ContentDrawer(brush, 3);
                        composer.l0(cachedDraw);
                    }
                    kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) cachedDraw;
                    composer.p(false);
                    drawModifier = u0.g_2.e(layerModifier, drawBlock);
                } else {
                    drawModifier = baseModifier;
                }
                composer.p(false);
                androidx.compose.ui.Modifier iconModifier = sizeModifier.then(drawModifier);
                Z.o0_2.b(this.icon, null, iconModifier, tint, composer, 48, 0);
                composer.p(false);
            }
            A.b_2.e(composer, x0_2.o(baseModifier, 12));
            // Focused labels take a TextStyle from b1.N_2Kt.N_2(brush). Unfocused ones take a
            // style built with the fixed color x0.r_2.e, while the color argument below stays 0L.
            androidx.compose.ui.text.TextStyle textStyle = ((Boolean) focused.getValue()).booleanValue() ? b1.N_2Kt.N_2(brush)
                    : b1.N_2Kt.N_2(x0.r_2.e, 0L, null, 0L, 0, 0, 0L, 16777214);
            long fontSize = T4.d_2.O(22);
            androidx.compose.ui.text.font.FontWeight fontWeight = f1.k_2.v;
            String label = this.label;
            A2_2.b(label, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, 199680, 3072, 57302);
            // The first p(true) closes the row node and the second closes the box node, matching
            // the two e0 calls in reverse order.
            composer.p(true);
            composer.p(true);
        }
        return F5.r_2.a;
    }
}
