/*
 * Coroutine body that stores the size of a received list in the view model's HomeUiState. create
 * builds a fresh instance for the same view model and puts the received list in favorites. invoke
 * goes through create and then runs invokeSuspend at once with Unit, so favorites is always set by
 * create before invokeSuspend reads it.
 */
package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

import java.util.List;

public final class HomeFavoritesLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object favorites;
    public final HomeViewModel viewModel;

    public HomeFavoritesLoader(HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        HomeFavoritesLoader loader = new HomeFavoritesLoader(this.viewModel, completion);
        loader.favorites = value;
        return loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HomeFavoritesLoader loader = (HomeFavoritesLoader) create((List) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = F5.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        y4.C_2.K(p1);
        // An empty list stores a count of 0 through the same update.
        List favoriteChannels = (List) this.favorites;
        kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.getMutableState();
        // previous is read again on every attempt, so the copy is always built from the latest
        // state and a concurrent change to other fields is not overwritten by a stale copy.
        Object previous;
        // retries until the compare-and-set on the state wins
        while (!state.compareAndSet(previous = state.getValue(),
                HomeUiState.copy$default((HomeUiState) previous, false, null, null, null, null, false, 0, 0, 0, 0, 0, 0, favoriteChannels.size(), false, false, 0.0F,
                null, null, null, null, false, false, false, null, null, null, false, null, 0, 0, null, 2147479551))) {}
        return F5.Unit.INSTANCE;
    }
}
