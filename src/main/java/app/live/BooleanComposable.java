/*
 * Stores the arguments of one LiveStatusBadge call and replays it each time it is invoked with a
 * composer and an Integer, forwarding the saved visible, enabled and state values unchanged.
 */
package app.live;

public final class BooleanComposable implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier state;
    public final int changed;

    public BooleanComposable(boolean visible, boolean enabled, androidx.compose.ui.Modifier state, int changed) {
        this.visible = visible;
        this.enabled = enabled;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        c0.q_2 composer = (c0.q_2) o;
        ((Integer) o1).getClass();
        // The saved changed value always has bit 0 set before it goes through c0.r_2.I.
        int composeChanged = c0.r_2.I(changed | 1);
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier state = this.state;
        TvUiComponentsKt.LiveStatusBadge(visible, enabled, state, composer, composeChanged);
        return F5.r_2.a;
    }
}
