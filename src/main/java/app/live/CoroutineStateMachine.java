package app.live;

import app.layout.ComponentFactory;

/**
 * Continuation object that runSuspend uses to keep its result and labelBits across suspensions.
 */
public final class CoroutineStateMachine extends L5.c_2 {
    public Object result;
    public int labelBits;

    public CoroutineStateMachine(J5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before re-entering runSuspend with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return ComponentFactory.runSuspend(null, null, this);
    }
}
