package app.live;

/**
 * Coroutine predicate that reports whether the value it received is non-null.
 */
public final class HasValueCoroutine extends L5.i_2 implements U5.n_2 {
    public Object value;

    public HasValueCoroutine(int arity, J5.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 completion) {
        // Copies always get arity 2, whatever arity this instance was built with.
        HasValueCoroutine coroutine = new HasValueCoroutine(2, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override // U5.n_2
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be a v0.w_2, or null.
        return ((HasValueCoroutine) create((v0.w_2) scope, (J5.c_2)
                completion)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.a_2 coroutineSuspended = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        return ((v0.w_2) this.value) != null;
    }
}
