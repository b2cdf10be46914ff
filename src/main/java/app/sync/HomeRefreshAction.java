package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

/**
 * Each emitted Unit triggers one refresh-mode load on the view model. create ignores the value, so no state
 * is carried from one run to the next.
 */
public final class HomeRefreshAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HomeRefreshAction(HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new HomeRefreshAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HomeRefreshAction action = (HomeRefreshAction) create((kotlin.Unit) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y4.C_2.K(result);
        this.viewModel.loadData(true);
        return kotlin.Unit.INSTANCE;
    }
}
