/*
 * Emits one composition step that places a translucent backdrop, with a cached key handler, around
 * a shadowed, rounded surface holding an AccountItemContent. The constructor only stores its
 * twelve arguments, and invoke reads them during composition, so the same callbacks, focus
 * requesters and MutableState objects reach both the backdrop handler and the card. Control runs
 * from the skip check, through the cached handler, the backdrop node and its setters, to the
 * surface whose content slot calls the card, and then closes the backdrop node.
 */
package app.zenrenor;

import com.altaro.app.tv.data.local.entity.AccountEntity;
import dispatch.lambda.DispatchingFunction;

// Dimmed fullscreen box with a key handler that holds the account card surface.
public final class AccountCardContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final long color;
    public final long backgroundColor;
    public final AccountEntity account;
    public final boolean isSelected;
    public final androidx.compose.ui.focus.FocusRequester profilesFocus;
    public final androidx.compose.ui.focus.FocusRequester navFocus;
    public final kotlin.jvm.functions.Function0 onActivate;
    public final androidx.compose.ui.focus.FocusRequester mainFocus;
    public final kotlin.jvm.functions.Function0 onDeactivate;
    public final androidx.compose.runtime.MutableState expandedItemId;

    public AccountCardContent(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState selectedItem, long color, long backgroundColor,
            AccountEntity account, boolean isSelected, androidx.compose.ui.focus.FocusRequester profilesFocus, androidx.compose.ui.focus.FocusRequester navFocus, kotlin.jvm.functions.Function0 onActivate,
            androidx.compose.ui.focus.FocusRequester mainFocus, kotlin.jvm.functions.Function0 onDeactivate, androidx.compose.runtime.MutableState expandedItemId) {
        this.onClick = onClick;
        this.selectedItem = selectedItem;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.account = account;
        this.isSelected = isSelected;
        this.profilesFocus = profilesFocus;
        this.navFocus = navFocus;
        this.onActivate = onActivate;
        this.mainFocus = mainFocus;
        this.onDeactivate = onDeactivate;
        this.expandedItemId = expandedItemId;
    }

    /**
     * Both paths return F5.r_2.a; o must be the c0.q_2 composer and o1 a Number carrying the
     * changed flags.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        c0.q_2 composer = (c0.q_2) o;
        // The branch that only calls composer.V() and emits nothing is taken only when the low two
        // bits of o1 equal 2 and composer.E() returns true. For example, flags 6 give 6 & 3 = 2,
        // while flags 0 always build the tree.
        if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            androidx.compose.ui.Modifier modifier = q0.m_2.a;
            androidx.compose.ui.Modifier background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.78F, x0.r_2.b), x0.y_2.b);
            composer.a0(-798575403);
            kotlin.jvm.functions.Function0 onClickAction = onClick;
            boolean changed = composer.f(onClickAction);
            // The handler is cached in the composer. A new DispatchingFunction over onClick and
            // selectedItem is stored through composer.l0 only when composer.f reports onClick as
            // changed or the slot holds c0.l_2.a, so recompositions with the same onClick reuse
            // one instance.
            Object keyHandler = composer.P();
            if (changed || keyHandler == c0.l_2.a) {
                androidx.compose.runtime.MutableState selected = this.selectedItem;
                keyHandler = new DispatchingFunction(24, onClickAction, selected);
                composer.l0(keyHandler);
            }
            kotlin.jvm.functions.Function1 onKeyEvent = (kotlin.jvm.functions.Function1) keyHandler;
            // composer.p(false) pairs with composer.a0 on both paths through the cache check.
            composer.p(false);
            androidx.compose.ui.Modifier boxModifier = I0.c_2.f(background, onKeyEvent);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = A.u_2.d(q0.c_2.u, false);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.l();
            androidx.compose.ui.Modifier boxMaterialized = q0.a_2.d(composer, boxModifier);
            Q0.g_2.g.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
            composer.e0();
            // composer.S chooses between composer.k(nodeFactory) and composer.o0(). Either way,
            // the following c0.r_2 calls receive the box policy, the locals, the hash of
            // composer.T and the materialized modifier, in that order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(Q0.f_2.e, composer, boxPolicy);
            c0.r_2.F(Q0.f_2.d, composer, locals);
            c0.r_2.w(composer, hashCode, Q0.f_2.f);
            c0.r_2.B(composer, Q0.f_2.g);
            c0.r_2.F(Q0.f_2.c, composer, boxMaterialized);
            androidx.compose.ui.Modifier cardSize = A.x0_2.q(A.x0_2.o(modifier, 300));
            float cornerRadius = 22;
            // The shadow and the surface are built from the same cornerRadius of 22, so their
            // outlines match.
            androidx.compose.ui.graphics.Shape shadowShape = H.e_2.b(cornerRadius);
            long accentColor = this.color;
            androidx.compose.ui.Modifier shadowed = u0.g_2.h(cardSize, 28, shadowShape, x0.r_2.c(0.35F, accentColor), 12);
            androidx.compose.ui.graphics.Shape surfaceShape = H.e_2.b(cornerRadius);
            androidx.compose.foundation.BorderStroke border = u.y_2.a(1, x0.r_2.c(0.12F, x0.r_2.e));
            // The card gets every captured field except backgroundColor, which fills the surface
            // instead; it shares selectedItem and onClick with the backdrop handler.
            AccountItemContent card = AccountItemContent.create(account, isSelected, accentColor,
                    profilesFocus, onClick, navFocus, onActivate, mainFocus, onDeactivate, expandedItemId,
                    selectedItem);
            // The card body is a Kotlin composable class; the slot calls it on the real composer.
            Object content = k0.j_2.c(1570495372, (kotlin.jvm.functions.Function2<Object, Object, Object>) (slotComposer, slotChanged) -> {
                // The card is invoked with flags 0 whatever slotChanged holds.
                card.invoke(((c0.q_2) slotComposer).real, 0);
                return kotlin.Unit.INSTANCE;
            }, composer);
            Z.s2_2.a(shadowed, surfaceShape, backgroundColor, 0L, 0.0F, 0.0F, border, content, composer, 14156160, 56);
            // Closes the backdrop node opened by composer.e0, after the surface, so the surface is
            // emitted inside it.
            composer.p(true);
        }
        return F5.r_2.a;
    }
}
