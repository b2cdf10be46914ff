package app.series.detail;

public final class NonNullCheck extends L5.i_2 implements U5.n_2 {
    public Object value;

    public NonNullCheck(int arity, J5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 $completion) {
        NonNullCheck nonNullCheck = new NonNullCheck(2, $completion);
        nonNullCheck.value = value;
        return nonNullCheck;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NonNullCheck) create(p1, (J5.c_2) p2)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K($result);
        // True for any non-null value and false only for null. create stores the argument on a
        // fresh instance, so separate runs never share it.
        return this.value != null;
    }
}
