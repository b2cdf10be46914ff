/*
 * Wraps a call to HomeViewModel.loadPreferences in a two-argument suspend lambda that finishes in
 * one step without suspending.
 */
package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

public final class HomeRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel model;

    public HomeRefreshCoroutine(HomeViewModel model, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance bound to the same model and the given continuation. The first
        // argument is not kept.
        return new HomeRefreshCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Runs the body at once on the new instance and returns F5.r_2.a itself, not whatever
        // invokeSuspend returned.
        HomeRefreshCoroutine homeRefreshCoroutine = (HomeRefreshCoroutine) create(obj, continuation);
        kotlin.Unit unit = F5.r_2.a;
        homeRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes to y4.C_2.K before any work, so loadPreferences runs only if that
        // call returns normally.
        y4.C_2.K(obj);
        this.model.loadPreferences();
        return F5.r_2.a;
    }
}
