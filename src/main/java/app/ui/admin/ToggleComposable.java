package app.ui.admin;

import app.layout.UiHelpersKt;
import runtime.ComposeNodes;
import runtime.Composer;
import functions.Function2;
import lang.Unit;

/**
 * Renders a status badge for index 0 and a tier badge for any other index.
 */
public final  class ToggleComposable implements Function2 {
    public final boolean enabled;

    public final int key;

    public final int index;
    public ToggleComposable(boolean enabled, int key, int index) {
        this.index = index;
        this.enabled = enabled;
        this.key = key;
    }
    @Override
    public Object invoke(Object param1, Object param2) {
        Object arg = param1;
        // The second argument must be an Integer; its value is read and then ignored.
        Composer composer = (Composer) arg;
        ((Integer) param2).intValue();

        switch (index) {
            case 0: {
                // OR-ing with 1 always sets the low bit of key before updateChangedFlags. For
                // example, key 6 becomes 7.
                UiHelpersKt.StatusBadge(ComposeNodes.updateChangedFlags(key | 1),
                        composer, enabled);

                break;
            }
            default: {
                UiHelpersKt.TierBadge(ComposeNodes.updateChangedFlags(key | 1),
                        composer, enabled);

                break;
            }

        }

        return Unit.INSTANCE;
    }

}
