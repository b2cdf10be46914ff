package app.dispatch;

import C.F_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import u.u0_2;

public final class SuspendContinuation extends ContinuationImpl {
    public u0_2 state;
    public Function2 block;
    public Object result;
    public int label;
    public final F_2 owner;

    public SuspendContinuation(F_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin state-machine convention that marks a resumed
        // call before re-entering owner.a.
        label |= Integer.MIN_VALUE;
        return owner.a(null, null, this);
    }
}
