/*
 * Re-invokes ComponentFactory.PlayerListItem with the values captured at construction, acting as a
 * Function2 that takes a composer and an int. Only the flags word is computed, and every other
 * argument passes through unchanged, so a repeated call gets exactly the values the first call
 * got.
 */
package app.player.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.ComponentFactory;

public final class PlayerListLambda implements Function2 {

    public final String title;
    public final int index;
    public final String subtitle;
    public final List items;
    public final Function0 onBack;
    public final Function1 onRetry;
    public final boolean enabled;
    public final Function0 onSelect;
    public final boolean loading;
    public final boolean focused;
    /**
     * Flags word given at construction; invoke sets its lowest bit before passing it on.
     */
    public final int changedFlags;
    public final int selectedIndex;

    public PlayerListLambda(final String title, final List items, final int selectedIndex, final boolean enabled, final Function0 onSelect, final boolean loading, final String subtitle, final boolean focused, final Function0 onBack, final Function1 onRetry, final int changedFlags, final int index)
    {
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.loading = loading;
        this.subtitle = subtitle;
        this.focused = focused;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.index = index;
    }
    /**
     * The second argument must be an Integer or the unboxing throws, but its value is dropped;
     * only the stored flags are used.
     */
    @Override
    public final Object invoke (Object composerArg, Object changedArg)
    {
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        final String titleValue = this.title;
        // With changedFlags 4, the value handed to c0.r_2.I is 4 | 1 = 5, and the result becomes
        // the flags argument of PlayerListItem.
        final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
        final Function1 retry = this.onRetry;
        final int indexValue = this.index;
        // The call order differs from the constructor order: the composer, the flags and the index
        // are the last three arguments.
        ComponentFactory.PlayerListItem(titleValue, this.items, this.selectedIndex, this.enabled, this.onSelect, this.loading,
                this.subtitle, this.focused, this.onBack, retry, composer, updatedFlags, indexValue);
        return Unit.INSTANCE;
    }
}
