package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

/**
 * Each emitted Unit triggers one loadMore on the view model. create ignores the value, so no state
 * is carried from one run to the next.
 */
public final class HomeRefreshAction extends L5.SuspendLambda implements U5.Function2 {
    public final HomeViewModel viewModel;

    public HomeRefreshAction(HomeViewModel viewModel, J5.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final J5.Continuation create(Object value, J5.Continuation completion) {
        return new HomeRefreshAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HomeRefreshAction action = (HomeRefreshAction) create((F5.Unit) p1, (J5.Continuation) p2);
        F5.Unit unit = F5.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y4.C_2.K(result);
        this.viewModel.loadMore();
        return F5.Unit.INSTANCE;
    }
}
