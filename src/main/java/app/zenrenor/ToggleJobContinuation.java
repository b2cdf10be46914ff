/*
 * A suspend block that reads a boolean Compose state. When it is true, it runs the captured action
 * and then sets the loading state to false; otherwise it cancels the job stored in a third state
 * and clears it. The body never suspends, and invoke runs it at once on a fresh instance from
 * create.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState jobState;

    public ToggleJobContinuation(Function0 action, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState jobState, Continuation continuation) {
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
        return ((ToggleJobContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // enabledState must hold a non-null Boolean; the cast and unboxing throw otherwise.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.action.invoke();
            // Set only after action returns, so if action throws, the loading state keeps its
            // value.
            this.loadingState.setValue(Boolean.FALSE);
        } else {
            // Cancel the pending job, if any, and forget it.
            androidx.compose.runtime.MutableState jobState = this.jobState;
            // A null job is allowed. jobState is set to null in both cases, so a later run finds
            // no job to cancel.
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
            if (job != null) {
                job.cancel(null);
            }
            jobState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
