package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

import java.util.List;

/**
 * Each emitted favorites list is handed to a fresh instance through create, which runs
 * invokeSuspend straight away.
 */
public final class HomeFavoritesLoader extends L5.SuspendLambda implements U5.Function2 {
    public Object favorites;
    public final HomeViewModel viewModel;

    public HomeFavoritesLoader(HomeViewModel viewModel, J5.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final J5.Continuation create(Object value, J5.Continuation completion) {
        HomeFavoritesLoader loader = new HomeFavoritesLoader(this.viewModel, completion);
        loader.favorites = value;
        return loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HomeFavoritesLoader loader = (HomeFavoritesLoader) create((List) p1, (J5.Continuation) p2);
        F5.Unit unit = F5.Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit is returned.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        y4.C_2.K(p1);
        List favoriteChannels = (List) this.favorites;
        r7.Z_2 state = this.viewModel.mutableState;
        Object previous;
        // retries until the compare-and-set on the state wins
        while (!state.h(previous = state.getValue(),
                HomeUiState.copy$default((HomeUiState) previous, false, null, null, null, null, false, 0, 0, 0, 0, 0, 0, favoriteChannels.size(), false, false, 0.0F,
                null, null, null, null, false, false, false, null, null, null, false, null, 0, null, 2147479551))) {}
        return F5.Unit.INSTANCE;
    }
}
