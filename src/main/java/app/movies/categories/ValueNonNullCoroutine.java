/*
 * A coroutine predicate that returns true when the given FocusRequester is non-null and false for
 * null. Unlike the Unit-returning bodies beside it, invoke returns invokeSuspend's Boolean.
 */
package app.movies.categories;

public final class ValueNonNullCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object value;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ValueNonNullCoroutine coroutine = new ValueNonNullCoroutine(2, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // null passes the cast and gives false. Any non-null argument other than a FocusRequester
        // throws ClassCastException.
        ValueNonNullCoroutine coroutine = (ValueNonNullCoroutine) create((androidx.compose.ui.focus.FocusRequester) value, (kotlin.coroutines.Continuation) completion);
        return coroutine.invokeSuspend(F5.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // value is read from the copy made by create, so calls on one instance never mix their
        // arguments.
        return ((androidx.compose.ui.focus.FocusRequester) value) != null;
    }

    public ValueNonNullCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
