package app.live;

/**
 * Coroutine body that applies v0.w_2.a to the store and then calls onComplete. It has no
 * suspension point.
 */
public final class ResetStateCoroutine extends L5.i_2 implements U5.n_2 {
    public final v0.w_2 store;
    public final R0.T0 onComplete;

    public ResetStateCoroutine(v0.w_2 store, R0.T0 onComplete, J5.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.onComplete = onComplete;
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 completion) {
        return new ResetStateCoroutine(store, onComplete, completion);
    }

    @Override // U5.n_2
    public final Object invoke(Object scope, Object completion) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((o7.z_2) scope, (J5.c_2)
                completion);
        F5.r_2 unit = F5.r_2.a;
        // invoke runs the body at once and always returns Unit, whatever the body returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.a_2 coroutineSuspended = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        v0.w_2.a(this.store);
        R0.T0 callback = this.onComplete;
        // onComplete may be null, in which case only the store step runs.
        if (callback != null) {
            ((R0.v0_2) callback).b();
        }
        return F5.r_2.a;
    }
}
