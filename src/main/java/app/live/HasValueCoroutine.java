/*
 * Suspend lambda that answers whether the value it was created with is non-null; it completes in
 * one step without suspending.
 */
package app.live;

public final class HasValueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public HasValueCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create copies the argument into a fresh instance with arity 2, so each invocation works
        // on its own value rather than on this instance's.
        HasValueCoroutine coroutine = new HasValueCoroutine(2, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // The argument is cast to v0.w_2 before create, so an argument of any other type fails
        // with a ClassCastException.
        return ((HasValueCoroutine) create((v0.w_2) scope, (kotlin.coroutines.Continuation)
                completion)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        return ((v0.w_2) this.value) != null;
    }
}
