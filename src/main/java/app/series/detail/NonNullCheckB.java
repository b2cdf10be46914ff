package app.series.detail;

public final class NonNullCheckB extends L5.i_2 implements U5.n_2 {
    public Object value;

    public NonNullCheckB(int arity, J5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 $completion) {
        NonNullCheckB nonNullCheckB = new NonNullCheckB(2, $completion);
        nonNullCheckB.value = value;
        return nonNullCheckB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NonNullCheckB) create(p1, (J5.c_2) p2)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K($result);
        // Same result as NonNullCheck: false only when the stored value is null. create copies the
        // argument into a fresh instance each time.
        return this.value != null;
    }
}
