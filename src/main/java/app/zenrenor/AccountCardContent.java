package app.zenrenor;

import com.altaro.app.tv.data.local.entity.AccountEntity;
import dispatch.lambda.DispatchingFunction;

// Dimmed fullscreen box with a key handler that holds the account card surface.
public final class AccountCardContent implements U5.n_2 {
    public final U5.a_2 onClick;
    public final c0.W selectedItem;
    public final long color;
    public final long backgroundColor;
    public final AccountEntity account;
    public final boolean isSelected;
    public final v0.w_2 profilesFocus;
    public final v0.w_2 navFocus;
    public final U5.a_2 onActivate;
    public final v0.w_2 mainFocus;
    public final U5.a_2 onDeactivate;
    public final c0.W expandedItemId;

    public AccountCardContent(U5.a_2 onClick, c0.W selectedItem, long color, long backgroundColor,
            AccountEntity account, boolean isSelected, v0.w_2 profilesFocus, v0.w_2 navFocus, U5.a_2 onActivate,
            v0.w_2 mainFocus, U5.a_2 onDeactivate, c0.W expandedItemId) {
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

    @Override
    public final Object invoke(Object o, Object o1) {
        c0.q_2 composer = (c0.q_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            q0.m_2 modifier = q0.m_2.a;
            q0.p_2 background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.78F, x0.r_2.b), x0.y_2.b);
            composer.a0(-798575403);
            U5.a_2 onClickAction = onClick;
            boolean changed = composer.f(onClickAction);
            // The handler is rebuilt only when onClick changes. selectedItem is captured when the
            // handler is built and is not part of that check, so a new selectedItem with the same
            // onClick keeps the old handler.
            Object keyHandler = composer.P();
            if (changed || keyHandler == c0.l_2.a) {
                c0.W selected = this.selectedItem;
                keyHandler = new DispatchingFunction(24, onClickAction, selected);
                composer.l0(keyHandler);
            }
            U5.k_2 onKeyEvent = (U5.k_2) keyHandler;
            composer.p(false);
            q0.p_2 boxModifier = I0.c_2.f(background, onKeyEvent);
            O0.Q_2 boxPolicy = A.u_2.d(q0.c_2.u, false);
            int hashCode = Long.hashCode(composer.T);
            c0.k0_2 locals = composer.l();
            q0.p_2 boxMaterialized = q0.a_2.d(composer, boxModifier);
            Q0.g_2.g.getClass();
            Q0.z_2 nodeFactory = Q0.f_2.b;
            composer.e0();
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
            // The card is 300 wide. Shadow and surface share corner radius 22, so the shadow
            // follows the surface outline.
            q0.p_2 cardSize = A.x0_2.q(A.x0_2.o(modifier, 300));
            float cornerRadius = 22;
            H.d_2 shadowShape = H.e_2.b(cornerRadius);
            long accentColor = this.color;
            // Shadow elevation is 28, tinted with the accent colour at 35% alpha.
            q0.p_2 shadowed = u0.g_2.h(cardSize, 28, shadowShape, x0.r_2.c(0.35F, accentColor), 12);
            H.d_2 surfaceShape = H.e_2.b(cornerRadius);
            // The one-unit border is white at 12% alpha.
            u.F_2 border = u.y_2.a(1, x0.r_2.c(0.12F, x0.r_2.e));
            // The card body gets every captured value. onClick and selectedItem are shared with
            // the key handler above.
            k0.e_2 content = k0.j_2.c(1570495372, new AccountItemContent(account, isSelected, accentColor,
                    profilesFocus, onClick, navFocus, onActivate, mainFocus, onDeactivate, expandedItemId,
                    selectedItem), composer);
            Z.s2_2.a(shadowed, surfaceShape, backgroundColor, 0L, 0.0F, 0.0F, border, content, composer, 14156160, 56);
            // Closes the outer box opened by e0 above.
            composer.p(true);
        }
        return F5.r_2.a;
    }
}
