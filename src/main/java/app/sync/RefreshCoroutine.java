/*
 * Suspend lambda that calls v0.w_2.a on the captured FocusRequester and completes in one step
 * without suspending.
 */
package app.sync;

public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public RefreshCoroutine(androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The input value is ignored. Each start gets a new instance bound to the given
        // continuation and to the same requester.
        return new RefreshCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = F5.r_2.a;
        // invokeSuspend runs directly and its return value is dropped. invoke always returns
        // F5.r_2.a.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // y4.C_2.K is applied to the resumed result before the requester call.
        y4.C_2.K(result);
        v0.w_2.a(this.focusRequester);
        return F5.r_2.a;
    }
}
