/*
 * Repeats one call to UiHelpersKt.SettingsToggleRow with the captured title, the enabled and
 * selected flags and three callbacks, in the Function2 shape that takes a composer and a change
 * value.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.UiHelpersKt;

public final class SettingsRowContent implements Function2<Object, Object, Object> {
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final int changedFlags;

    public SettingsRowContent(String title, boolean enabled, boolean selected, Function0 onClick, Function0 onLongClick, Function0 onFocus, int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The change value is only unboxed, so it must be a non-null Number, and it is otherwise
        // ignored.
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Number) changedArg).intValue();
        // changedFlags is ORed with 1 first, so 8 becomes 9 and 9 stays 9.
        int updateChangedFlags = c0.r_2.I(this.changedFlags | 1);
        UiHelpersKt.SettingsToggleRow(this.title, this.enabled, this.selected, this.onClick, this.onLongClick, this.onFocus, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
