/*
 * Coroutine body with the same logic as NonNullCheck: it completes with whether its stored value
 * is non-null and never suspends.
 */
package app.series.detail;

public final class NonNullCheckB extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public NonNullCheckB(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        // A fresh arity-2 instance carries the value, and the receiver's own field is not touched.
        NonNullCheckB nonNullCheckB = new NonNullCheckB(2, $completion);
        nonNullCheckB.value = value;
        return nonNullCheckB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the instance and then runs its body at once, so the Boolean result comes back
        // directly from this call.
        return ((NonNullCheckB) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K($result);
        return this.value != null;
    }
}
