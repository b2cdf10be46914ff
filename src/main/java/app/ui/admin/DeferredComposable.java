/*
 * Captures five arguments and a changed value so that a composable call can run later through
 * invoke(composer, flags). Index 0 casts them to a list, a map and three function types and
 * forwards them to UiHelpersKt.ServerTestList. Any other index forwards them to
 * LiveCustomizationContent.render with that method's casts. In both branches the stored changed
 * value, with its lowest bit set, goes through ComposeNodes.updateChangedFlags first; for example,
 * changed 0 is passed in as 1. The second invoke argument must be an Integer, but its value is not
 * used.
 */
package app.ui.admin;

import java.util.List;
import java.util.Map;

import lang.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import app.layout.UiHelpersKt;
import runtime.ComposeNodes;
import runtime.Composer;
import customization.ActionCallback;
import customization.ItemsState;
import customization.LiveCustomizationContent;
import customization.LiveCustomizationState;

public final  class DeferredComposable implements Function2 {
    /**
     * The fields are typed Object because their meaning depends on index; a value that does not
     * match the chosen branch throws ClassCastException in invoke.
     */
    public final Object items;
    public final Object selection;
    public final Object onAction;
    public final Object onSelect;
    public final Object onDismiss;
    public final int changed;

    public final int index;

    public DeferredComposable(Object items, Object selection,
                              Object onAction, Object onSelect,
                              Object onDismiss, int changed, int index) {
        this.index = index;
        this.items = items;
        this.selection = selection;
        this.onAction  = onAction;
        this.onSelect  = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Object arg = param1;
        Composer composer = (Composer) arg;
        ((Integer) param2).intValue();

        switch (index) {
            case 0: {
                int flags = ComposeNodes.updateChangedFlags(changed | 1);
                UiHelpersKt.ServerTestList((List) items, (Map) selection,
                        (Function3) onAction, (Function1) onSelect,
                        (Function0) onDismiss, composer, flags);
                break;
            }
            default: {
                int flags = ComposeNodes.updateChangedFlags(changed | 1);
                LiveCustomizationContent.render((ItemsState) items,
                        (LiveCustomizationState) selection, onAction,
                        onSelect, (ActionCallback) onDismiss,
                        composer, flags);
                break;
            }

        }

        return Unit.INSTANCE;
    }
}
