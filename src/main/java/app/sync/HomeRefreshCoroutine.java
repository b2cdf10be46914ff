package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

/**
 * A two-argument coroutine body that calls loadPreferences once on the model and finishes without
 * suspending.
 */
public final class HomeRefreshCoroutine extends L5.i_2 implements U5.n_2 {
    public final HomeViewModel model;

    public HomeRefreshCoroutine(HomeViewModel model, J5.c_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final J5.c_2 create(Object obj, J5.c_2 continuation) {
        return new HomeRefreshCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J5.c_2 continuation = (J5.c_2) obj2;
        // Each call builds a fresh instance through create, runs the body directly and always
        // returns the unit value.
        HomeRefreshCoroutine homeRefreshCoroutine = (HomeRefreshCoroutine) create(obj, continuation);
        F5.r_2 unit = F5.r_2.a;
        homeRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        this.model.loadPreferences();
        return F5.r_2.a;
    }
}
