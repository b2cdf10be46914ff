package app.sync;

import app.layout.ListScrollUtils;

/**
 * Draws one toggle item from the stored arguments. changed gets its lowest bit set, and defaults
 * is passed through unchanged.
 */
public final class ThemeCallback implements U5.Function2 {
    public final String title;
    public final U5.Function0 onClick;
    public final v0.w_2 accountFocus;
    public final boolean isSelected;
    public final U5.Function0 onLongClick;
    public final int changed;
    public final int defaults;

    public ThemeCallback(String title, U5.Function0 onClick, v0.w_2 accountFocus, boolean isSelected, U5.Function0 onLongClick, int changed, int defaults) {
        this.title = title;
        this.onClick = onClick;
        this.accountFocus = accountFocus;
        this.isSelected = isSelected;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c0.q_2 composer = (c0.q_2) p0;
        int flags = c0.r_2.I(changed | 1);
        U5.Function0 onLongClick = this.onLongClick;
        int defaults = this.defaults;
        ListScrollUtils.ToggleItem(title, this.onClick, accountFocus, isSelected, onLongClick, composer, flags, defaults);
        return F5.Unit.INSTANCE;
    }
}
