/*
 * A suspend block that takes a string, stores it in the first field of the playlist UI state
 * through a compare-and-set loop, and then sets the server manager's message state to null. A null
 * string changes neither. invoke casts its first argument to String and runs the body at once on a
 * fresh instance.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

public final class PlaylistNameSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create after construction, which is why it is not final.
     */
    public Object name;
    public final PlaylistViewModel viewModel;

    public PlaylistNameSaveContinuation(PlaylistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object name, Continuation continuation) {
        PlaylistNameSaveContinuation playlistNameSaveContinuation = new PlaylistNameSaveContinuation(this.viewModel, continuation);
        playlistNameSaveContinuation.name = name;
        return playlistNameSaveContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object name, Object completion) {
        return ((PlaylistNameSaveContinuation) create((String) name, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        String name = (String) this.name;
        if (name != null) {
            PlaylistViewModel playlistViewModel = this.viewModel;
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = playlistViewModel.getMutableUiState();
            // Retries the compare-and-set until it wins. Only the message changes; the other fields
            // keep their current values.
            PlaylistUiState state;
            do {
                value = mutableStateFlow.getValue();
                state = (PlaylistUiState) value;
            } while (!mutableStateFlow.compareAndSet(value, state.copy(name, state.isError(), state.isSyncing(), state.isAdmin(), state.getShowConnectPhoneDialog(), state.getLocalIp(), state.isServerRunning(), state.getCurrentPin(), state.isLimitReached(), state.getTotalProcessed(), state.getSyncStatus(), state.isInitialSyncNeeded())));
            // Runs only after the loop has stored the string, so the UI state already holds it
            // when the message state is cleared.
            playlistViewModel.getServerManager().getMessageState().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
