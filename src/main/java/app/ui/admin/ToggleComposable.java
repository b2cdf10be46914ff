/*
 * Defers a badge call until it is invoked. Index 0 calls UiHelpersKt.StatusBadge and any other
 * index calls UiHelpersKt.TierBadge. Each call gets the stored enabled flag and the key with its
 * lowest bit set, passed through c0.r_2.I.
 */
package app.ui.admin;

import app.layout.UiHelpersKt;
import c0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final  class ToggleComposable implements Function2<Object, Object, Object> {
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
        // The first argument must be a q_2 and the second an Integer, or the casts throw
        // ClassCastException; the Integer's value is not used otherwise.
        q_2 composer = (q_2) arg;
        ((Integer) param2).intValue();

        switch (index) {
            case 0: {
                UiHelpersKt.StatusBadge(c0.r_2.I(key | 1),
                        composer, enabled);

                break;
            }
            default: {
                UiHelpersKt.TierBadge(c0.r_2.I(key | 1),
                        composer, enabled);

                break;
            }

        }

        return Unit.INSTANCE;
    }

}
