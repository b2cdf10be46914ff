/*
 * Holds a FocusRequester and, when invoked with no arguments, passes it to v0.w_2.a and returns
 * Unit.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    /**
     * Read only by the switch in invoke.
     */
    public final int kind;
    public final androidx.compose.ui.focus.FocusRequester requester;

    public CallbackInvoker(androidx.compose.ui.focus.FocusRequester requester, int kind) {
        this.kind = kind;
        this.requester = requester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All four branches make the same call on the requester, so the kind value does not change
        // the outcome.
        switch (this.kind) {
            case 0:
                v0.w_2.a(this.requester);
                return Unit.INSTANCE;
            case 1:
                v0.w_2.a(this.requester);
                return Unit.INSTANCE;
            case 2:
                v0.w_2.a(this.requester);
                return Unit.INSTANCE;
            default:
                v0.w_2.a(this.requester);
                return Unit.INSTANCE;
        }
    }
}
