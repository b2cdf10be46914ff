/*
 * Suspend lambda that, when run, calls v0.w_2.a with the stored FocusRequester and then hides the
 * software keyboard if a controller was supplied; it finishes without suspending.
 */
package app.live;

public final class ResetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester store;
    public final androidx.compose.ui.platform.SoftwareKeyboardController onComplete;

    public ResetStateCoroutine(androidx.compose.ui.focus.FocusRequester store, androidx.compose.ui.platform.SoftwareKeyboardController onComplete, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.onComplete = onComplete;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored; the fresh instance shares the same FocusRequester and
        // keyboard controller.
        return new ResetStateCoroutine(store, onComplete, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation)
                completion);
        kotlin.Unit unit = F5.r_2.a;
        // invoke discards the result of invokeSuspend and returns F5.r_2.a itself.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        v0.w_2.a(this.store);
        androidx.compose.ui.platform.SoftwareKeyboardController callback = this.onComplete;
        // The controller may be null, in which case only the focus step runs.
        if (callback != null) {
            callback.hide();
        }
        return F5.r_2.a;
    }
}
