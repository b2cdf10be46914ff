package app.sync;

/**
 * A two-argument coroutine body that adds one to the counter and finishes without suspending.
 */
public final class IncrementCounterCoroutine extends L5.i_2 implements U5.n_2 {
    public final c0.c0_2 counter;

    public IncrementCounterCoroutine(c0.c0_2 counter, J5.c_2 continuation) {
        super(2, continuation);
        this.counter = counter;
    }

    @Override
    public final J5.c_2 create(Object obj, J5.c_2 continuation) {
        return new IncrementCounterCoroutine(this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J5.c_2 continuation = (J5.c_2) obj2;
        // Each call builds a fresh instance through create and runs its body once. The unit value
        // is always returned.
        IncrementCounterCoroutine incrementCounterCoroutine = (IncrementCounterCoroutine) create(obj, continuation);
        F5.r_2 unit = F5.r_2.a;
        incrementCounterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        c0.c0_2 counterState = this.counter;
        // Reads the counter and then writes it back plus one, so a value of 4 becomes 5.
        counterState.h(counterState.g() + 1);
        return F5.r_2.a;
    }
}
