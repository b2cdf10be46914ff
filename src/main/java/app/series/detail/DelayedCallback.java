/*
 * Coroutine body that, when run, invokes the captured callback once if shouldInvoke is true and
 * then completes with F5.r_2.a; it has no suspension point, so it finishes in the same call that
 * starts it.
 */
package app.series.detail;

public final class DelayedCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean shouldInvoke;
    public final kotlin.jvm.functions.Function0 callback;

    public DelayedCallback(boolean shouldInvoke, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.shouldInvoke = shouldInvoke;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies both captured fields onto a new instance bound to the given continuation; the
        // first argument is not kept.
        return new DelayedCallback(this.shouldInvoke, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedCallback) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        // A false flag or a null callback makes the body a no-op.
        if (this.shouldInvoke) {
            kotlin.jvm.functions.Function0 function0 = this.callback;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return F5.r_2.a;
    }
}
