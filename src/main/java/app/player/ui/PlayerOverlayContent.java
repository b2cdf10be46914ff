/*
 * Draws either the overlay's contents or a card around them, depending on kind. Kind 0 builds two
 * nested blocks: an outer one with an icon, a heading and a message, and an inner one with two
 * action rows. Any other kind wraps a new kind-0 instance as the content of a rounded card. Both
 * paths first test the incoming flags and may skip all drawing. loadingState's value at composing
 * time becomes the first action row's loading argument, and the FocusRequester goes only to the
 * second row.
 */
package app.player.ui;

import A.s0_2;
import A.x0_2;
import Z.A2_2;
import Z.o0_2;
import Z.s2_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.ComponentFactory;

public final class PlayerOverlayContent implements Function2 {

    /**
     * Text of the heading in kind 0.
     */
    public final String sessionId;
    public final int kind;
    /**
     * Text of the smaller, dimmed message line below the heading.
     */
    public final String title;
    /**
     * Label argument of the first action row, which is paired with onBack.
     */
    public final String subtitle;
    public final Function0 onSettings;
    public final Function0 onBack;
    /**
     * Label argument of the second action row, which is paired with onSettings.
     */
    public final String mediaId;
    public final androidx.compose.ui.focus.FocusRequester viewModel;
    /**
     * Must hold a non-null Boolean, because kind 0 unboxes it while drawing.
     */
    public final MutableState loadingState;
    public PlayerOverlayContent(final String sessionId, final String title, final String subtitle, final Function0 onBack, final String mediaId, final Function0 onSettings, final androidx.compose.ui.focus.FocusRequester viewModel, final MutableState loadingState, final int kind)
    {
        this.kind = kind;
        this.sessionId = sessionId;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.mediaId = mediaId;
        this.onSettings = onSettings;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }
    @Override
    public final Object invoke (Object composerArg, Object changedArg)
    {
        // Only 0 selects the content branch; every other value, negative ones included, draws the
        // card.
        switch (this.kind) {
            case 0: {
                final c0.q_2 composer = (c0.q_2) composerArg;
                // For a second argument of 6, 6 & 3 = 2, so if composer.E() also returns true,
                // only composer.V() runs and nothing below is emitted. For 7, 7 & 3 = 3, so
                // drawing goes ahead.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                }
                else {
                    // modifier is the base for every modifier built in this branch, including the
                    // icon size 36 and the two spacers.
                    final var modifier = q0.m_2.a;
                    final float padding = 20;
                    final var paddedModifier = A.b_2.r(modifier, padding, 18);
                    final var alignment = q0.c_2.D;
                    final var rowPolicy = A.C_2.a(A.m_2.c, alignment, composer, 48);
                    final int keyHash = Long.hashCode(composer.T);
                    final var localMap = composer.l();
                    final var rowModifier = q0.a_2.d(composer, paddedModifier);
                    Q0.g_2.g.getClass();
                    final var nodeFactory = Q0.f_2.b;
                    // Opens the outer block: composer.S chooses between composer.k with the node
                    // factory and composer.o0, and then the policy, local map, key hash and
                    // modifier setters are applied in that order.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.o0();
                    }
                    final var policySetter = Q0.f_2.e;
                    c0.r_2.F(policySetter, composer, rowPolicy);
                    final var localMapSetter = Q0.f_2.d;
                    c0.r_2.F(localMapSetter, composer, localMap);
                    final Integer keyHashValue = keyHash;
                    final var keyHashSetter = Q0.f_2.f;
                    c0.r_2.w(composer, keyHashValue, keyHashSetter);
                    final var keyHashGroupSetter = Q0.f_2.g;
                    c0.r_2.B(composer, keyHashGroupSetter);
                    final var modifierSetter = Q0.f_2.c;
                    c0.r_2.F(modifierSetter, composer, rowModifier);
                    final var icon = y4.C_2.z();
                    final long contentColor = x0.r_2.e;
                    o0_2.b(icon, null, x0_2.l(modifier, 36), contentColor, composer, 3504, 0);
                    A.b_2.e(composer, x0_2.f(modifier, 10));
                    final long headingSize = T4.d_2.O(18);
                    final var headingWeight = f1.k_2.v;
                    // sessionId is the heading text, drawn in contentColor at size 18 with
                    // headingWeight.
                    A2_2.b(this.sessionId, null, contentColor, headingSize, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026);
                    // The message uses a colour derived from contentColor with factor 0.6, size
                    // 12, and a modifier built with 4 as its second argument.
                    final long dimmedColor = x0.r_2.c(0.6F, contentColor);
                    final long messageSize = T4.d_2.O(12);
                    final var messageModifier = A.b_2.u(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    final var messageAlign = new m1.k_2(3);
                    A2_2.b(this.title, messageModifier, dimmedColor, messageSize, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, null, composer,
                            3504, 0, 130544);
                    final var actionsBaseModifier = j3.a_2.p(modifier, padding, composer, modifier, 1.0F);
                    final var actionsPolicy = s0_2.a(A.m_2.e, q0.c_2.A, composer, 54);
                    final int actionsKeyHash = Long.hashCode(composer.T);
                    final var actionsLocalMap = composer.l();
                    final var actionsModifier = q0.a_2.d(composer, actionsBaseModifier);
                    // The inner block repeats the opening sequence with its own policy, local map,
                    // key hash and modifier. It reuses the setters fetched for the outer block.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.o0();
                    }
                    c0.r_2.F(policySetter, composer, actionsPolicy);
                    c0.r_2.F(localMapSetter, composer, actionsLocalMap);
                    j3.a_2.s(actionsKeyHash, composer, keyHashSetter, composer, keyHashGroupSetter);
                    c0.r_2.F(modifierSetter, composer, actionsModifier);
                    // Throws if loadingState holds null or a non-Boolean. The value is read each
                    // time this branch runs.
                    final boolean loading = (Boolean) this.loadingState.getValue();
                    ComponentFactory.PlayerActionRow(this.subtitle, this.onBack, null, loading, composer, 0, 4);
                    A.b_2.e(composer, x0_2.o(modifier, 12));
                    final String secondLabel = this.mediaId;
                    final androidx.compose.ui.focus.FocusRequester focus = this.viewModel;
                    // The second row always gets loading false and is the only row given the
                    // FocusRequester. Its trailing ints, 384 and 8, differ from the first row's 0
                    // and 4.
                    ComponentFactory.PlayerActionRow(secondLabel, this.onSettings, focus, false, composer, 384, 8);
                    // One call for each of the two blocks opened with composer.e0() above.
                    composer.p(true);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                final c0.q_2 composer = (c0.q_2) composerArg;
                // Same skip test as in kind 0, made before the card is built.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                }
                else {
                    final float cornerRadius = 18;
                    final androidx.compose.foundation.shape.RoundedCornerShape shape = H.e_2.b(cornerRadius);
                    final long background = x0.y_2.d(4279900698L);
                    // The card modifier chains a step taking 260, a step taking 1.0F, and then
                    // u.y_2.h with width 1 and a colour derived with factor 0.1 from the same
                    // constant kind 0 uses as contentColor. It builds a second shape with the same
                    // radius of 18.
                    final var cardModifier = u.y_2.h(x0_2.d(x0_2.p(q0.m_2.a, Float.NaN, 260), 1.0F), 1, x0.r_2.c(0.1F, x0.r_2.e),
                            H.e_2.b(cornerRadius));
                    // The card's inner content is this same class with kind 0
                    final PlayerOverlayContent content = new PlayerOverlayContent(this.sessionId, this.title, this.subtitle, this.onBack, this.mediaId, this.onSettings, this.viewModel, this.loadingState, 0);
                    // The kind-0 instance is passed through k0.j_2.c with a fixed integer and the
                    // composer before it becomes the card's content argument.
                    s2_2.a(cardModifier, shape, background, 0L, 0.0F, 0.0F, null,
                            k0.j_2.c(-1986460425, content, composer), composer, 12583296, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
