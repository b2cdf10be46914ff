/*
 * Adds one to a shared c0.c0_2 counter inside a two-argument suspend lambda that completes in a
 * single step without suspending.
 */
package app.sync;

public final class IncrementCounterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final c0.c0_2 counter;

    public IncrementCounterCoroutine(c0.c0_2 counter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.counter = counter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each coroutine instance is new, but every copy refers to the same counter object, so
        // increments from all copies land on one counter.
        return new IncrementCounterCoroutine(this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Starts the body directly on the new instance and returns F5.r_2.a whatever invokeSuspend
        // yields.
        IncrementCounterCoroutine incrementCounterCoroutine = (IncrementCounterCoroutine) create(obj, continuation);
        kotlin.Unit unit = F5.r_2.a;
        incrementCounterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        c0.c0_2 counterState = this.counter;
        // Reads the value with g() and writes it back one higher with h(): if g() returns 4, h(5)
        // is called.
        counterState.h(counterState.g() + 1);
        return F5.r_2.a;
    }
}
