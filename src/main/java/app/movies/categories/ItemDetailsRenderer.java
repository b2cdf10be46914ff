/*
 * Composes an icon button from a title, image vector, modifier and click callback captured at
 * construction. invoke ORs 1 into changedFlags and runs it through c0.r_2.I. It then calls
 * UiHelpersKt.ActionIconButton with the flags first and the composer and title after onClick. Both
 * kind branches make that same call.
 */
package app.movies.categories;

import app.layout.UiHelpersKt;

/**
 * Draws an icon button. The constructor used fixes kind: 0 for ActionIconButton, 1 for
 * ScaledIconButton, the same button under another name.
 */
public final class ItemDetailsRenderer implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final String title;

    public final androidx.compose.ui.graphics.vector.ImageVector stateHolder;

    public final androidx.compose.ui.Modifier callbacks;

    public final kotlin.jvm.functions.Function0 onClick;

    public final int changedFlags;

    /**
     * This constructor sets kind 0 and takes onClick before the modifier.
     */
    public ItemDetailsRenderer(String title, androidx.compose.ui.graphics.vector.ImageVector stateHolder, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier callbacks, int changedFlags) {
        this.kind = 0;
        this.title = title;
        this.stateHolder = stateHolder;
        this.onClick = onClick;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor sets kind 1 and takes the modifier before onClick. Both constructors store
     * into the same fields.
     */
    public ItemDetailsRenderer(String title, androidx.compose.ui.graphics.vector.ImageVector stateHolder, androidx.compose.ui.Modifier callbacks, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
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
                // The second argument must be a non-null Integer. The getClass call after the cast
                // throws NullPointerException on null, and the cast throws ClassCastException on
                // other types.
                c0.q_2 composer = (c0.q_2) o;
                ((Integer) o1).getClass();
                int updatedFlags = c0.r_2.I(changedFlags | 1);
                androidx.compose.ui.graphics.vector.ImageVector stateHolder = this.stateHolder;
                kotlin.jvm.functions.Function0 onClick = this.onClick;

                androidx.compose.ui.Modifier callbacks = this.callbacks;
                // ActionIconButton takes flags, vector, onClick, composer, title and modifier in
                // that order. Keep the order when editing either branch.
                UiHelpersKt.ActionIconButton(updatedFlags, stateHolder, onClick, composer, title, callbacks);
                return F5.Unit.a;
            default:
                c0.q_2 composer0 = (c0.q_2) o;

                ((Integer) o1).getClass();
                int updatedFlags0 = c0.r_2.I(changedFlags | 1);
                String title = this.title;
                androidx.compose.ui.graphics.vector.ImageVector stateHolder0 = this.stateHolder;
                androidx.compose.ui.Modifier callbacks0 = this.callbacks;
                UiHelpersKt.ActionIconButton(updatedFlags0, stateHolder0, this.onClick, composer0, title, callbacks0);
                return F5.Unit.a;
        }
    }
}
