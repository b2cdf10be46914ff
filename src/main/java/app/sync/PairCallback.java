/*
 * Two-argument callback that calls one of two row functions with the same two captured actions,
 * chosen by the branch passed as the last constructor argument: 0 calls
 * ListScrollUtils.TwoActionButtons, and any other value calls ListScrollUtils.ToggleRow.
 */
package app.sync;

import app.layout.ListScrollUtils;

public final class PairCallback implements U5.Function2 {
    public final int branch;
    public final U5.Function0 onToggleDash;
    public final U5.Function0 onToggleBuffer;
    public final int changed;

    public PairCallback(U5.Function0 onToggleDash, U5.Function0 onToggleBuffer, int changed, int i) {
        this.branch = i;
        this.onToggleDash = onToggleDash;
        this.onToggleBuffer = onToggleBuffer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int branch = this.branch;
        // The cast is done before the switch, so both branches share it; the second argument is
        // ignored.
        c0.q_2 composer = (c0.q_2) p0;
        switch (branch) {
            case 0:
                {
                    int flags = c0.r_2.I(changed | 1);
                    ListScrollUtils.TwoActionButtons(onToggleDash, onToggleBuffer, composer, flags);
                    return F5.Unit.INSTANCE;
                }
            default:
                {
                    int flags = c0.r_2.I(changed | 1);
                    ListScrollUtils.ToggleRow(onToggleDash, onToggleBuffer, composer, flags);
                    return F5.Unit.INSTANCE;
                }
        }
    }
}
