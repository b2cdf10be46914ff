package app.movies.categories;

import app.layout.ComposeComponents;
import app.layout.UiHelpersKt;

/**
 * Draws an icon button. The constructor used fixes kind: 0 for ActionIconButton, 1 for
 * ScaledIconButton.
 */
public final class ItemDetailsRenderer implements U5.Function2 {

    public final int kind;

    public final String title;

    public final D0.f_2 stateHolder;

    public final q0.p_2 callbacks;

    public final U5.Function0 onClick;

    public final int changedFlags;

    public ItemDetailsRenderer(String title, D0.f_2 stateHolder, U5.Function0 onClick, q0.p_2 callbacks, int changedFlags) {
        this.kind = 0;
        this.title = title;
        this.stateHolder = stateHolder;
        this.onClick = onClick;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    /**
     * Same parameter types as the other constructor, but callbacks comes before onClick. That
     * argument order is what selects kind 1.
     */
    public ItemDetailsRenderer(String title, D0.f_2 stateHolder, q0.p_2 callbacks, U5.Function0 onClick, int changedFlags) {
        this.kind = 1;
        this.title = title;
        this.stateHolder = stateHolder;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) o;
                ((Integer) o1).getClass();
                int updatedFlags = c0.r_2.I(changedFlags | 1);
                D0.f_2 stateHolder = this.stateHolder;
                U5.Function0 onClick = this.onClick;

                q0.p_2 callbacks = this.callbacks;
                // Arguments follow the target's order, with flags first and title fifth, not this
                // class's field order.
                UiHelpersKt.ActionIconButton(updatedFlags, stateHolder, onClick, composer, title, callbacks);
                return F5.Unit.a;
            default:
                c0.q_2 composer0 = (c0.q_2) o;

                ((Integer) o1).getClass();
                int updatedFlags0 = c0.r_2.I(changedFlags | 1);
                String title = this.title;
                D0.f_2 stateHolder0 = this.stateHolder;
                q0.p_2 callbacks0 = this.callbacks;
                ComposeComponents.ScaledIconButton(updatedFlags0, stateHolder0, this.onClick, composer0, title, callbacks0);
                return F5.Unit.a;
        }
    }
}
