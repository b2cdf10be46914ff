/*
 * Passes one of several small labels or icons to A2_2.b or Z.o0_2.b, with kind choosing which and
 * the boolean expanded choosing between two variants. Kind 0 resolves one of two string resources.
 * Kind 1 picks between two favorite icons, two descriptions and two tints. Kinds 2, 3, 5 and
 * default pass an up or down arrow with a fixed text. Kind 4 swaps between two visibility icons.
 * Each branch calls only composer.V() when the low two bits of the second argument are 2 and
 * composer.E() is true.
 */
package app.live;

import Z.A2_2;

import app.layout.ComposeUiHelpers;
import app.layout.ListScrollUtils;
import app.layout.UiHelpersKt;

public final class ResourceLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * Read by every branch. In kinds 2, 3, 5 and default, true gives the tint x0.r_2.e, and false
     * gives x0.r_2.c(0.2f, x0.r_2.e).
     */
    public final boolean expanded;

    public ResourceLabelLambda(boolean expanded, int kind) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    int labelRes;
                    if (this.expanded) {
                        // Each arm calls composer.a0 with its own constant before the string
                        // lookup. The single composer.p(false) after the if follows whichever arm
                        // ran.
                        composer.a0(-1939169970);
                        labelRes = 2131820915;
                    } else {
                        composer.a0(-1939168596);
                        labelRes = 2131820656;
                    }
                    String label = UiHelpersKt.stringResource(labelRes, composer);
                    composer.p(false);
                    A2_2.b(label, A.b_2.r(q0.m_2.a, 12, 10), x0.r_2.b, T4.d_2.O(14), null, f1.k_2.w, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200112, 3072, 122832);
                }
                return F5.r_2.a;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    // expanded picks the icon here and the description resource below. The tint is
                    // x0.y_2.d of a fixed long when true, and x0.r_2.c(0.75f, x0.r_2.e) when
                    // false.
                    androidx.compose.ui.graphics.vector.ImageVector icon = this.expanded ? UiHelpersKt.getFavoriteIcon() : ComposeUiHelpers.favoriteBorderIcon();
                    String description;
                    if (this.expanded) {
                        // Unlike kind 0, each arm here has its own a0 and p(false) calls around
                        // its stringResource lookup.
                        composer2.a0(-889943656);
                        description = UiHelpersKt.stringResource(2131820919, composer2);
                        composer2.p(false);
                    } else {
                        composer2.a0(-889836675);
                        description = UiHelpersKt.stringResource(2131820587, composer2);
                        composer2.p(false);
                    }
                    Z.o0_2.b(icon, description, A.x0_2.l(q0.m_2.a, 23), this.expanded ? x0.y_2.d(4294907716L) : x0.r_2.c(0.75f, x0.r_2.e), composer2, 384, 0);
                }
                return F5.r_2.a;
            case 2:
                c0.q_2 composer3 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.V();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector upIcon = a.a_2.m();
                    // Only the tint follows expanded; the text passed with the icon is the fixed
                    // string "Up", not a resource.
                    long upTint = this.expanded ? x0.r_2.e : x0.r_2.c(0.2f, x0.r_2.e);
                    Z.o0_2.b(upIcon, "Up", null, upTint, composer3, 48, 4);
                }
                return F5.r_2.a;
            case 3:
                c0.q_2 composer4 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.V();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector downIcon = W5.a_2.p();
                    long downTint = this.expanded ? x0.r_2.e : x0.r_2.c(0.2f, x0.r_2.e);
                    Z.o0_2.b(downIcon, "Down", null, downTint, composer4, 48, 4);
                }
                return F5.r_2.a;
            case 4:
                c0.q_2 composer5 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.E()) {
                    composer5.V();
                } else {
                    // Here expanded only swaps the icon, with true giving visibilityOffIcon. The
                    // tint is always x0.r_2.c(0.5f, x0.r_2.e), and the description is null.
                    Z.o0_2.b(this.expanded ? ComposeUiHelpers.visibilityOffIcon() : ListScrollUtils.visibilityIcon(), null, null, x0.r_2.c(0.5f, x0.r_2.e), composer5, 3120, 4);
                }
                return F5.r_2.a;
            case 5:
                c0.q_2 composer6 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.E()) {
                    composer6.V();
                } else {
                    // Same icon, text and tint rule as kind 2, written as a single call.
                    Z.o0_2.b(a.a_2.m(), "Up", null, this.expanded ? x0.r_2.e : x0.r_2.c(0.2f, x0.r_2.e), composer6, 48, 4);
                }
                return F5.r_2.a;
            default:
                c0.q_2 composer7 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.E()) {
                    composer7.V();
                } else {
                    // Same icon, text and tint rule as kind 3, written as a single call.
                    Z.o0_2.b(W5.a_2.p(), "Down", null, this.expanded ? x0.r_2.e : x0.r_2.c(0.2f, x0.r_2.e), composer7, 48, 4);
                }
                return F5.r_2.a;
        }
    }
}
