/*
 * Coroutine body that turns a received watch-history list into the in-progress list of the view
 * model's HomeUiState. create stores the list in history on a fresh instance. invokeSuspend keeps
 * entries whose watched fraction lies strictly between 0.01 and 0.95, limits them to the first 10
 * in list order, and writes them into the state through a compare-and-set loop.
 */
package app.sync;

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity;
import com.altaro.app.tv.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public final class WatchHistoryLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object history;
    public final HomeViewModel viewModel;

    public WatchHistoryLoader(HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        WatchHistoryLoader loader = new WatchHistoryLoader(this.viewModel, completion);
        loader.history = value;
        return loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        WatchHistoryLoader loader = (WatchHistoryLoader) create((List) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = F5.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        y4.C_2.K(p1);
        Iterable history = (Iterable) (List) this.history;
        ArrayList started = new ArrayList<>();
        // keeps entries watched past the start but not yet finished
        for (Object element : history) {
            WatchHistoryEntity entry = (WatchHistoryEntity) element;
            // Float division gives the watched fraction, and a duration of zero or less counts as
            // 0 and is dropped. Example: 300 of 1000 gives 0.3 and is kept, while 980 of 1000
            // gives 0.98 and 5 of 1000 gives 0.005, and both are dropped.
            float progress = entry.getDuration() > 0 ? ((float) entry.getLastPosition()) / ((float) entry.getDuration()) : 0.0f;
            if (progress > 0.01f && progress < 0.95f) {
                started.add(element);
            }
        }
        // take keeps list order, so which ten survive depends on the order of the received
        // history.
        List inProgress = kotlin.collections.CollectionsKt.take(started, 10);
        kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.getMutableState();
        Object previous;
        while (!state.compareAndSet(previous = state.getValue(),
                HomeUiState.copy$default((HomeUiState) previous, false, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0F, null,
                null, null, inProgress, false, false, false, null, null, null, false, null, 0, 0, null, 2146959359))) {}
        return F5.Unit.INSTANCE;
    }
}
