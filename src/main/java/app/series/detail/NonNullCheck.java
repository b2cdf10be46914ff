/*
 * Coroutine body that completes with whether the value it was created for is non-null, boxed as a
 * Boolean; it never suspends.
 */
package app.series.detail;

public final class NonNullCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public NonNullCheck(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        // Always makes a new instance of arity 2 and stores value on it, leaving this instance's
        // own value field untouched.
        NonNullCheck nonNullCheck = new NonNullCheck(2, $completion);
        nonNullCheck.value = value;
        return nonNullCheck;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NonNullCheck) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K($result);
        // Example: created with "x" it yields true, and created with null it yields false.
        return this.value != null;
    }
}
