/*
 * Turns a list into a limit flag in the view model's UI state flow. create binds the list, invoke
 * runs the body once, and invokeSuspend computes whether the list holds ten or more entries, then
 * stores that flag with a compare-and-set retry loop.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.PlaylistViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaylistCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only the size of this list is read; its elements are never inspected.
     */
    public Object playlists;
    public final PlaylistViewModel viewModel;

    public PlaylistCountUpdater(PlaylistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistCountUpdater playlistCountUpdater = new PlaylistCountUpdater(this.viewModel, continuation);
        playlistCountUpdater.playlists = obj;
        return playlistCountUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PlaylistCountUpdater playlistCountUpdater = (PlaylistCountUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playlistCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        // The threshold is inclusive. For example, 9 entries give false, 10 or 15 give true, and
        // an empty list gives false.
        boolean atLimit = ((List) this.playlists).size() >= 10;
        kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.getMutableUiState();
        // Retry until the state update is applied atomically
        while (true) {
            Object value = uiState.getValue();
            PlaylistUiState state = (PlaylistUiState) value;
            // atLimit fills the ninth copy argument, the slot the other updaters take from
            // state.isLimitReached(). Everything else is copied from the value just read, and a
            // lost race causes a reread and a rebuild.
            if (uiState.compareAndSet(value, state.copy(state.getMessage(), state.isError(), state.isSyncing(), state.isAdmin(), state.getShowConnectPhoneDialog(), state.getLocalIp(), state.isServerRunning(), state.getCurrentPin(), atLimit, state.getTotalProcessed(), state.getSyncStatus(), state.isInitialSyncNeeded()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
