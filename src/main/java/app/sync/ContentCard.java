/*
 * Composable card body with two variants chosen by kind. The default kind calls s2_2.a with a
 * 420-wide modifier, a shape from H.e_2.b(24), a fixed surface color and a border of width 1. Its
 * content is a fresh ContentCard of kind 0 built from the same fields. Kind 0 lays out a padded
 * column: an optional image, a vector icon built once and cached in a static field, the title, the
 * message, and a button that carries focusRequester and runs onClick.
 */
package app.sync;

import A.x0_2;

import Z.A2_2;
import Z.C1_2;
import Z.s2_2;

import java.util.ArrayList;

public final class ContentCard implements kotlin.jvm.functions.Function2 {
    /**
     * A value of 0 runs the inner column layout. Any other value runs the outer wrapper, which
     * creates a kind-0 instance to draw its content.
     */
    public final int kind;
    /**
     * May be null. The image and the spacer after it are skipped when it is null or when l7.k_2.m0
     * returns true for it.
     */
    public final String imageUrl;
    public final String title;
    public final String message;
    /**
     * Only kind 0 uses it, attaching it to the button modifier through v0.d_2.k.
     */
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final kotlin.jvm.functions.Function0 onClick;

    public ContentCard(String imageUrl, String title, String message, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onClick, int kind) {
        this.kind = kind;
        this.imageUrl = imageUrl;
        this.title = title;
        this.message = message;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        kotlin.Unit unit = F5.r_2.a;
        androidx.compose.ui.Modifier baseModifier = q0.m_2.a;
        switch (this.kind) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) composerObject;
                    // Skip check: when the low two bits of changed equal 2 and composer.E() is
                    // true, only composer.V() runs.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Also passed to j3.a_2.p when the button modifier is built, so changing
                        // it affects both the column padding and the button.
                        float padding = 24;
                        androidx.compose.ui.Modifier paddedModifier = A.b_2.q(baseModifier, padding);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = q0.c_2.D;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, horizontalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, paddedModifier);
                        Q0.g_2.g.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                        // e0 opens the column node, and composer.S picks k(nodeFactory) or o0().
                        // The next five calls pass the policy, local map, key hash and modifier in
                        // a fixed order.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, columnPolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materialized);
                        // This group wraps only the optional image. p(false) closes it whether or
                        // not the image branch ran, which keeps the group calls balanced.
                        composer.a0(-1681838126);
                        String imageUrl = this.imageUrl;
                        if (imageUrl != null && !l7.k_2.m0(imageUrl)) {
                            J3.r_2.e(imageUrl, null, u0.g_2.b(x0_2.f(x0_2.d(baseModifier, 1.0F), 180), H.e_2.b(16)),
                                    O0.g_2.a, null, composer, 1572912, 4024);
                            // Only this branch adds the A.b_2.e call sized 20, so a card without
                            // an image goes straight to the icon.
                            A.b_2.e(composer, x0_2.f(baseModifier, 20));
                        }
                        composer.p(false);
                        // Lazily builds and caches the celebration icon.
                        androidx.compose.ui.graphics.vector.ImageVector icon = W5.a_2.e;
                        // The static field W5.a_2.e is shared by every caller, and the builder
                        // runs only while it is null. After the assignment below, every later
                        // composition reuses the same ImageVector, so changes to these paths apply
                        // only when nothing is cached yet.
                        if (icon == null) {
                            // Named "Filled.Celebration" with four 24.0F dimensions. Each of the
                            // five shapes that follow is added with its own x0.O_2 fill of the
                            // same color, fillColor.
                            D0.e_2 builder = new D0.e_2("Filled.Celebration", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = D0.I_2.a;
                            long fillColor;
                            x0.O_2 firstFill = new x0.O_2(fillColor = x0.r_2.b);
                            // The first shape is given as a ready list of path nodes. The other
                            // four are built step by step with D0.g_2 and added through their b
                            // field.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new D0.o(2.0F, 22.0F));
                            list.add(new D0.v_2(14.0F, -5.0F));
                            list.add(new D0.v_2(-9.0F, -9.0F));
                            list.add(D0.k_2.c);
                            D0.e_2.a(builder, list, firstFill);
                            x0.O_2 secondFill = new x0.O_2(fillColor);
                            D0.g_2 secondPath = new D0.g_2(0, (byte) 0);
                            secondPath.q(14.53F, 12.53F);
                            secondPath.p(5.59F, -5.59F);
                            secondPath.k(0.49F, -0.49F, 1.28F, -0.49F, 1.77F, 0.0F);
                            secondPath.p(0.59F, 0.59F);
                            secondPath.p(1.06F, -1.06F);
                            secondPath.p(-0.59F, -0.59F);
                            secondPath.k(-1.07F, -1.07F, -2.82F, -1.07F, -3.89F, 0.0F);
                            secondPath.p(-5.59F, 5.59F);
                            secondPath.o(14.53F, 12.53F);
                            secondPath.i();
                            D0.e_2.a(builder, secondPath.b, secondFill);
                            x0.O_2 thirdFill = new x0.O_2(fillColor);
                            D0.g_2 thirdPath = new D0.g_2(0, (byte) 0);
                            thirdPath.q(10.06F, 6.88F);
                            thirdPath.o(9.47F, 7.47F);
                            thirdPath.p(1.06F, 1.06F);
                            thirdPath.p(0.59F, -0.59F);
                            thirdPath.k(1.07F, -1.07F, 1.07F, -2.82F, 0.0F, -3.89F);
                            thirdPath.p(-0.59F, -0.59F);
                            thirdPath.o(9.47F, 4.53F);
                            thirdPath.p(0.59F, 0.59F);
                            thirdPath.j(10.54F, 5.6F, 10.54F, 6.4F, 10.06F, 6.88F);
                            thirdPath.i();
                            D0.e_2.a(builder, thirdPath.b, thirdFill);
                            x0.O_2 fourthFill = new x0.O_2(fillColor);
                            D0.g_2 fourthPath = new D0.g_2(0, (byte) 0);
                            fourthPath.q(17.06F, 11.88F);
                            fourthPath.p(-1.59F, 1.59F);
                            fourthPath.p(1.06F, 1.06F);
                            fourthPath.p(1.59F, -1.59F);
                            fourthPath.k(0.49F, -0.49F, 1.28F, -0.49F, 1.77F, 0.0F);
                            fourthPath.p(1.61F, 1.61F);
                            fourthPath.p(1.06F, -1.06F);
                            fourthPath.p(-1.61F, -1.61F);
                            fourthPath.j(19.87F, 10.81F, 18.13F, 10.81F, 17.06F, 11.88F);
                            fourthPath.i();
                            D0.e_2.a(builder, fourthPath.b, fourthFill);
                            x0.O_2 fifthFill = new x0.O_2(fillColor);
                            D0.g_2 fifthPath = new D0.g_2(0, (byte) 0);
                            fifthPath.q(15.06F, 5.88F);
                            fifthPath.p(-3.59F, 3.59F);
                            fifthPath.p(1.06F, 1.06F);
                            fifthPath.p(3.59F, -3.59F);
                            fifthPath.k(1.07F, -1.07F, 1.07F, -2.82F, 0.0F, -3.89F);
                            fifthPath.p(-1.59F, -1.59F);
                            fifthPath.p(-1.06F, 1.06F);
                            fifthPath.p(1.59F, 1.59F);
                            fifthPath.j(15.54F, 4.6F, 15.54F, 5.4F, 15.06F, 5.88F);
                            fifthPath.i();
                            D0.e_2.a(builder, fifthPath.b, fifthFill);
                            // The result of builder.b() is stored in the static cache and used for
                            // this composition in one step.
                            icon = W5.a_2.e = builder.b();
                        }
                        long iconColor = x0.y_2.d(4294626325L);
                        // The icon is drawn with size argument 48 and the fixed tint iconColor.
                        // A.b_2.e then adds a gap of 16 before the title.
                        Z.o0_2.b(icon, null, x0_2.l(baseModifier, 48), iconColor, composer, 3504, 0);
                        A.b_2.e(composer, x0_2.f(baseModifier, 16));
                        long textColor = x0.r_2.e;
                        long titleSize = T4.d_2.O(22);
                        androidx.compose.ui.text.font.FontWeight titleWeight = f1.k_2.w;
                        m1.k_2 titleAlign = new m1.k_2(3);
                        // Title and message are both passed m1.k_2(3). The message also gets a
                        // line-height argument of 22 and textColor passed through x0.r_2.c at
                        // 0.8F.
                        A2_2.b(this.title, null, textColor, titleSize, null, titleWeight, null, 0L, null, titleAlign, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 130514);
                        float spacing = 12;
                        A.b_2.e(composer, x0_2.f(baseModifier, spacing));
                        long messageColor = x0.r_2.c(0.8F, textColor);
                        long messageSize = T4.d_2.O(16);
                        m1.k_2 messageAlign = new m1.k_2(3);
                        long lineHeight = T4.d_2.O(22);
                        A2_2.b(this.message, null, messageColor, messageSize, null, null, null, 0L, null, messageAlign,
                                lineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 129522);
                        // Button modifier: j3.a_2.p with padding and 1.0F, then x0_2.f with 50,
                        // then focusRequester through v0.d_2.k, so the requester is bound to the
                        // button and not to the card.
                        androidx.compose.ui.Modifier buttonModifier = v0.d_2.k(
                                x0_2.f(j3.a_2.p(baseModifier, padding, composer, baseModifier, 1.0F), 50),
                                this.focusRequester);
                        androidx.compose.foundation.layout.PaddingValues defaultPadding = Z.y_2.a;
                        // The button colors come from Z.y_2.a with one fixed color, and the shape
                        // reuses spacing, which is 12.
                        androidx.compose.material3.ButtonColors buttonColors = Z.y_2.a(x0.y_2.d(4280640491L), 0L, composer, 14);
                        androidx.compose.ui.graphics.Shape buttonShape = H.e_2.b(spacing);
                        // The button label comes from the shared static lambda in
                        // ComposeLambdaHolder, so it is the same for every card.
                        k0.e_2 buttonContent = ComposeLambdaHolder.lambda1;
                        C1_2.b(this.onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                                buttonContent, composer, 805306368, 484);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) composerObject;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        androidx.compose.ui.graphics.Shape shape = H.e_2.b(24);
                        long surfaceColor = x0.y_2.d(4279179050L);
                        // The border uses width 1 and a fixed color passed through x0.r_2.c at
                        // 0.5F.
                        androidx.compose.foundation.BorderStroke border = u.y_2.a(1, x0.r_2.c(0.5F, x0.y_2.d(4280640491L)));
                        androidx.compose.ui.Modifier widthModifier = x0_2.o(baseModifier, 420);
                        androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
                        kotlin.jvm.functions.Function0 onClick = this.onClick;
                        s2_2.a(widthModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, border,
                                k0.j_2.c(506878085,
                                        new ContentCard(this.imageUrl, this.title, this.message, focusRequester, onClick, 0),
                                        composer),
                                composer, 14156166, 56);
                    }
                    return unit;
                }
        }
    }
}
