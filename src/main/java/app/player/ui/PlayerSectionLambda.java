/*
 * Re-invokes ComponentFactory.PlayerSectionItem with the captured title, click callback, three
 * booleans, FocusRequester and index. It adds only the composer from the call and a flags word
 * with its lowest bit set.
 */
package app.player.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.ComponentFactory;

public final class PlayerSectionLambda implements Function2 {

    public final String title;
    public final Function0 onClick;
    public final boolean enabled;
    public final int index;
    public final boolean selected;
    public final boolean visible;
    public final androidx.compose.ui.focus.FocusRequester textStyle;
    /**
     * Stored flags; invoke ORs in 1, so a stored 0 becomes 1 before it reaches c0.r_2.I.
     */
    public final int changedFlags;

    public PlayerSectionLambda(final String title, final Function0 onClick, final boolean enabled, final boolean selected, final boolean visible, final androidx.compose.ui.focus.FocusRequester textStyle, final int changedFlags, final int index)
    {
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.index = index;
    }
    @Override
    public final Object invoke (Object composerArg, Object changedArg)
    {
        // The second argument must be an Integer or the unboxing throws; its value is not used.
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        final String titleValue = this.title;
        final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
        final androidx.compose.ui.focus.FocusRequester textStyleValue = this.textStyle;
        final int indexValue = this.index;
        // index is passed after the composer and the flags, not with the other captured values.
        ComponentFactory.PlayerSectionItem(titleValue, this.onClick, this.enabled, this.selected, this.visible, textStyleValue, composer,
                updatedFlags, indexValue);
        return Unit.INSTANCE;
    }
}
