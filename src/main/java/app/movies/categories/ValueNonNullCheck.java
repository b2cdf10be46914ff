/*
 * A coroutine predicate that reports whether its argument is non-null. create stores the argument
 * in value on a new instance, and invoke returns invokeSuspend's Boolean directly.
 */
package app.movies.categories;

public final class ValueNonNullCheck extends L5.SuspendLambda implements U5.Function2 {

    public Object value;

    @Override
    public final J5.Continuation create(Object value, J5.Continuation completion) {
        ValueNonNullCheck check = new ValueNonNullCheck(2, completion);
        check.value = value;
        return check;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null argument passes the cast and gives false. A non-null argument that is not a
        // v0.w_2 throws ClassCastException.
        ValueNonNullCheck check = (ValueNonNullCheck) create((v0.w_2) value, (J5.Continuation) completion);
        return check.invokeSuspend(F5.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.CoroutineSingletons suspendState = K5.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        return ((v0.w_2) value) != null;
    }

    public ValueNonNullCheck(int arity, J5.Continuation completion) {
        super(arity, completion);
    }
}
