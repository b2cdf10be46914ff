package app.zenrenor;

import F5.Unit;
import J5.Continuation;
import K5.CoroutineSingletons;
import L5.SuspendLambda;
import U5.Function0;
import U5.Function2;

/**
 * Coroutine body with two outcomes: it runs the action when enabledState is true, and drops the
 * stored job when it is false. It never suspends.
 */
public final class ToggleJobContinuation extends SuspendLambda implements Function2 {
    public final Function0 action;
    public final c0.W enabledState;
    public final c0.W loadingState;
    public final c0.W jobState;

    public ToggleJobContinuation(Function0 action, c0.W enabledState, c0.W loadingState, c0.W jobState, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
        this.jobState = jobState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleJobContinuation(this.action, this.enabledState, this.loadingState, this.jobState, continuation);
    }

    @Override // U5.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleJobContinuation) create((o7.z_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // loadingState is cleared only after the action returns, so an exception thrown by the
        // action leaves it unchanged.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.action.invoke();
            this.loadingState.setValue(Boolean.FALSE);
        } else {
            // Cancel the pending job, if any, and forget it.
            c0.W jobState = this.jobState;
            o7.g0_2 job = (o7.g0_2) jobState.getValue();
            if (job != null) {
                job.d(null);
            }
            // The slot is set to null even when it was already empty, so later reads see null
            // either way.
            jobState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
