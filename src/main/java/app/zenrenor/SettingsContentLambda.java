/*
 * Composable content blocks used by settings items, each a shared singleton chosen by its variant
 * number. invoke takes the composer as its first argument and an Integer flag word as its second.
 * It then either skips or emits one piece of UI: an "OK" or "CLOUD" label, the Z.w_2.a.a element
 * with a translucent tint, an icon, or text loaded from a resource id. Variants 9, 10 and 11 draw
 * the same content as 0, 1 and 2.
 */
package app.zenrenor;

public final class SettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public static final SettingsContentLambda OK_LABEL;
    public static final SettingsContentLambda DIVIDER;
    public static final SettingsContentLambda OPTIONS_ICON;
    public static final SettingsContentLambda DIM_ICON;
    public static final SettingsContentLambda CLOUD_LABEL;
    public static final SettingsContentLambda TITLE_TEXT;
    public static final SettingsContentLambda HIGHLIGHT_TEXT;
    public static final SettingsContentLambda SUBTLE_TEXT;
    public static final SettingsContentLambda CENTERED_ICON;
    public static final SettingsContentLambda OK_LABEL_ALT;
    public static final SettingsContentLambda DIVIDER_ALT;
    public static final SettingsContentLambda OPTIONS_ICON_ALT;
    /**
     * Chooses the branch in invoke. Any value above 10 falls to the default, which draws what
     * variant 2 draws.
     */
    public final int variant;

    static {
        // Built once here and shared, so every caller gets the same instance for a given variant.
        OK_LABEL = new SettingsContentLambda(0);
        DIVIDER = new SettingsContentLambda(1);
        OPTIONS_ICON = new SettingsContentLambda(2);
        DIM_ICON = new SettingsContentLambda(3);
        CLOUD_LABEL = new SettingsContentLambda(4);
        TITLE_TEXT = new SettingsContentLambda(5);
        HIGHLIGHT_TEXT = new SettingsContentLambda(6);
        SUBTLE_TEXT = new SettingsContentLambda(7);
        CENTERED_ICON = new SettingsContentLambda(8);
        OK_LABEL_ALT = new SettingsContentLambda(9);
        DIVIDER_ALT = new SettingsContentLambda(10);
        OPTIONS_ICON_ALT = new SettingsContentLambda(11);
    }

    public SettingsContentLambda(int i) {
        this.variant = i;
    }

    // Each variant skips its content when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text;
        switch (this.variant) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // Only the low two bits of the flag word are tested. A value of 2 or 6 gives 2 & 3
                // = 2 and allows the skip when composer.E() also agrees. Values such as 0, 1 or 3
                // always emit.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Draws the literal "OK" with color x0.r_2.b, font size T4.d_2.O(12) and
                    // weight f1.k_2.w, on a modifier derived from the base modifier with 6 and 1.
                    Z.A2_2.b("OK", A.b_2.r(q0.m_2.a, 6, 1), x0.r_2.b, T4.d_2.O(12), null, f1.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
                }
                return F5.r_2.a;
            }
            case 1: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The tint is x0.r_2.e passed through x0.r_2.c with 0.3f. Variants 2, 3 and 7
                    // build their tints the same way with 0.7f, 0.4f and 0.8f.
                    Z.w_2.a.a(null, 0.0f, 0.0f, null, x0.r_2.c(0.3f, x0.r_2.e), composer, 221184, 15);
                }
                return F5.r_2.a;
            }
            case 2: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    Z.o0_2.b(V.a_2.Z(), "Options", null, x0.r_2.c(0.7f, x0.r_2.e), composer, 3120, 4);
                }
                return F5.r_2.a;
            }
            case 3: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Unlike variant 2, this icon has no description string and gets a modifier
                    // from A.x0_2.l applied to the base modifier with 24.
                    Z.o0_2.b(V.d_2.D(), null, A.x0_2.l(q0.m_2.a, 24), x0.r_2.c(0.4f, x0.r_2.e), composer, 3504, 0);
                }
                return F5.r_2.a;
            }
            case 4: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // "CLOUD" uses color x0.r_2.e, font size T4.d_2.O(11), weight f1.k_2.x and a
                    // modifier derived from the base modifier with 8 and 4.
                    Z.A2_2.b("CLOUD", A.b_2.r(q0.m_2.a, 8, 4), x0.r_2.e, T4.d_2.O(11), null, f1.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
                }
                return F5.r_2.a;
            }
            case 5: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The label comes from a resource id passed with the composer to V.e_2.b0, not
                    // from a literal. Variants 6 and 7 differ only in the id and the text color.
                    text = V.e_2.b0(2131820588, composer);
                    Z.A2_2.b(text, null, 0L, 0L, null, f1.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return F5.r_2.a;
            }
            case 6: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    text = V.e_2.b0(2131820672, composer);
                    Z.A2_2.b(text, null, x0.r_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return F5.r_2.a;
            }
            case 7: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    text = V.e_2.b0(2131820670, composer);
                    Z.A2_2.b(text, null, x0.r_2.c(0.8f, x0.r_2.e), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return F5.r_2.a;
            }
            case 8: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Builds a layout node inline. It first gathers a measure policy made from
                    // alignment q0.c_2.u, the composer's key hash, its current composition locals
                    // and the materialized modifier, then opens the node.
                    androidx.compose.ui.Alignment alignment = q0.c_2.u;
                    androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.u_2.d(alignment, false);
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.l();
                    androidx.compose.ui.Modifier materializedModifier = q0.a_2.d(composer, modifierCompanion);
                    Q0.g_2.g.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    // composer.S selects between handing nodeFactory to composer.k and calling
                    // composer.o0. Either path then gets the same five slot writes.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // Each write targets a different Q0.f_2 slot. The icon is emitted only after
                    // all of them, and composer.p(true) after it matches the e0 call above, so the
                    // icon must stay between those two calls.
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, compositionLocals);
                    c0.r_2.w(composer, keyHash, Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materializedModifier);
                    // The icon uses a modifier from A.x0_2.l with 16 on the base modifier and the
                    // plain x0.r_2.e color, with no alpha step.
                    Z.o0_2.b(android.support.v4.media.session.b_2.v(), null, A.x0_2.l(modifierCompanion, 16), x0.r_2.e, composer, 3504, 0);
                    composer.p(true);
                }
                return F5.r_2.a;
            }
            case 9: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Same call as variant 0, with color, font size and weight pulled into named
                    // locals. The TextCall label only names the statement.
                    long color = x0.r_2.b;
                    long fontSize = T4.d_2.O(12);
                    androidx.compose.ui.text.font.FontWeight fontWeight = f1.k_2.w;
                    TextCall:
                    Z.A2_2.b("OK", A.b_2.r(q0.m_2.a, 6, 1), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
                }
                return F5.r_2.a;
            }
            case 10: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    Z.w_2.a.a(null, 0.0f, 0.0f, null, x0.r_2.c(0.3f, x0.r_2.e), composer, 221184, 15);
                }
                return F5.r_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    Z.o0_2.b(V.a_2.Z(), "Options", null, x0.r_2.c(0.7f, x0.r_2.e), composer, 3120, 4);
                }
                return F5.r_2.a;
            }
        }
    }
}
