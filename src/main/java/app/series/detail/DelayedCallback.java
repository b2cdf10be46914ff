package app.series.detail;

/**
 * Coroutine body that runs the callback only when shouldInvoke is true. A null callback is
 * skipped, not invoked. create copies both fields into a fresh instance for each launch.
 */
public final class DelayedCallback extends L5.i_2 implements U5.n_2 {
    public final boolean shouldInvoke;
    public final U5.a_2 callback;

    public DelayedCallback(boolean shouldInvoke, U5.a_2 callback, J5.c_2 completion) {
        super(2, completion);
        this.shouldInvoke = shouldInvoke;
        this.callback = callback;
    }

    @Override
    public final J5.c_2 create(Object obj, J5.c_2 continuation) {
        return new DelayedCallback(this.shouldInvoke, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedCallback) create(coroutineScope, (J5.c_2) continuation)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        if (this.shouldInvoke) {
            U5.a_2 function0 = this.callback;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return F5.r_2.a;
    }
}
