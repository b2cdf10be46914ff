/*
 * Two-argument callback that calls ListScrollUtils.ToggleItem with the title, click and long-click
 * actions, focus requester and selection flag captured at construction. It has a single path:
 * invoke casts its first argument to c0.q_2 and ignores the second. It passes changed, ORed with 1
 * through c0.r_2.I, and defaults unchanged as the last two arguments.
 */
package app.sync;

import app.layout.ListScrollUtils;

public final class ThemeCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.focus.FocusRequester accountFocus;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final int changed;
    public final int defaults;

    public ThemeCallback(String title, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.focus.FocusRequester accountFocus, boolean isSelected, kotlin.jvm.functions.Function0 onLongClick, int changed, int defaults) {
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
        kotlin.jvm.functions.Function0 onLongClick = this.onLongClick;
        int defaults = this.defaults;
        ListScrollUtils.ToggleItem(title, this.onClick, accountFocus, isSelected, onLongClick, composer, flags, defaults);
        return F5.Unit.INSTANCE;
    }
}
