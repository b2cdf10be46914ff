/*
 * Continuation used when resuming ComponentFactory.runSuspend. invokeSuspend stores the resumed
 * result, sets the sign bit of labelBits and re-enters runSuspend with this object as its
 * continuation.
 */
package app.live;

import app.layout.ComponentFactory;

public final class CoroutineStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;

    public CoroutineStateMachine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ComponentFactory.runSuspend(null, null, this);
    }
}
