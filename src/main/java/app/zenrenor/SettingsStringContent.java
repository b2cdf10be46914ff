/*
 * Carries one text, modifier, enabled flag and click callback and draws them through
 * ComponentFactory.settingsString for kind 0 or ChoiceButtonKt.ChoiceButton for any other kind.
 * Both calls get flags ORed with 1 and extraFlags unchanged.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.ComponentFactory;
import app.layout.ChoiceButtonKt;

public final class SettingsStringContent implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read on every invoke, so one instance always draws the same
     * composable.
     */
    public final int kind;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public SettingsStringContent(String text, androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The change value must be a non-null Number and is otherwise ignored.
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Number) changedArg).getClass();
        switch (kind) {
            case 0:
                // For example, flags 2 goes in as 3 and flags 3 stays 3.
                int updateChangedFlags = c0.r_2.I(this.flags | 1);
                int extraFlags = this.extraFlags;
                ComponentFactory.settingsString(this.text, this.modifier, this.enabled, this.onClick, composer, updateChangedFlags, extraFlags);
                return Unit.INSTANCE;
            // Every non-zero kind, negative ones included, takes this branch.
            default:
                int updateChangedFlags2 = c0.r_2.I(this.flags | 1);
                int extraFlags2 = this.extraFlags;
                ChoiceButtonKt.ChoiceButton(this.text, this.modifier, this.enabled, this.onClick, composer, updateChangedFlags2, extraFlags2);
                return Unit.INSTANCE;
        }
    }
}
