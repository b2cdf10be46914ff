package app.movies.categories;

/**
 * Suspend predicate that reports whether the item it was created with is non-null.
 */
public final class ValueNonNullCoroutine extends L5.SuspendLambda implements U5.Function2 {

    public Object value;

    @Override
    public final J5.Continuation create(Object value, J5.Continuation completion) {
        ValueNonNullCoroutine coroutine = new ValueNonNullCoroutine(2, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a new instance holding the value, so separate calls share no state.
        ValueNonNullCoroutine coroutine = (ValueNonNullCoroutine) create((v0.w_2) value, (J5.Continuation) completion);
        return coroutine.invokeSuspend(F5.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.CoroutineSingletons suspendState = K5.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        return ((v0.w_2) value) != null;
    }

    public ValueNonNullCoroutine(int arity, J5.Continuation completion) {
        super(arity, completion);
    }
}
