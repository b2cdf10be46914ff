package app.sync;

public final class RefreshCoroutine extends L5.i_2 implements U5.n_2 {
    public final v0.w_2 focusRequester;

    public RefreshCoroutine(v0.w_2 focusRequester, J5.c_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 continuation) {
        return new RefreshCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs its body directly. The unit value is returned
        // regardless.
        RefreshCoroutine coroutine = (RefreshCoroutine) create((o7.z_2) scope, (J5.c_2) continuation);
        F5.r_2 unit = F5.r_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.a_2 suspended = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // The body never suspends. After y4.C_2.K checks the result, it calls v0.w_2.a on the
        // focus requester and finishes.
        v0.w_2.a(this.focusRequester);
        return F5.r_2.a;
    }
}
