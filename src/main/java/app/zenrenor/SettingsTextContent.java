/*
 * Repeats a call to ComponentFactory.settingsText for kind 0, or to
 * ComponentFactory.settingsTextAction for any other kind. It passes the text, a one-argument click
 * callback, a long-click callback and flags ORed with 1.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.ComponentFactory;

public final class SettingsTextContent implements Function2 {
    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Function0 onLongClick;
    public final int flags;

    public SettingsTextContent(String text, kotlin.jvm.functions.Function1 onClick, Function0 onLongClick, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override // U5.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The change value is only unboxed, so it must be a non-null Number, and its value is
        // ignored.
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // For example, flags 0 goes in as 1.
                ComponentFactory.settingsText(this.text, this.onClick, this.onLongClick, composer, c0.r_2.I(this.flags | 1));
                return Unit.INSTANCE;
            // Negative kinds land here too.
            default:
                ComponentFactory.settingsTextAction(this.text, this.onClick, this.onLongClick, composer, c0.r_2.I(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
