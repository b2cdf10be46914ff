/*
 * Forwards a call to the wrapped action only when both captured booleans are true, and returns
 * Unit either way.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeCallback implements Function0 {
    public final boolean first;
    public final boolean second;
    public final Function0 action;

    public ConditionalInvokeCallback(boolean first, boolean second, Function0 action) {
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override // U5.Function0
    public final Object invoke() {
        // Both flags are final, so one instance either forwards every call or none.
        if (this.first && this.second) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
