package app.zenrenor;

import F5.Unit;
import J5.Continuation;
import K5.CoroutineSingletons;
import L5.SuspendLambda;
import U5.Function2;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

/**
 * Coroutine body that writes a received name into the playlist UI state. The name is set by
 * create, not by the constructor.
 */
public final class PlaylistNameSaveContinuation extends SuspendLambda implements Function2 {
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

    @Override // U5.Function2
    public final Object invoke(Object name, Object completion) {
        return ((PlaylistNameSaveContinuation) create((String) name, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        String name = (String) this.name;
        // A null name leaves both the UI state and the server untouched.
        if (name != null) {
            PlaylistViewModel playlistViewModel = this.viewModel;
            r7.Z_2 mutableStateFlow = playlistViewModel.mutableUiState;
            // Retries the compare-and-set until it wins. The mask decides which fields keep their
            // current values.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.h(value, PlaylistUiState.copy$default((PlaylistUiState) value, name, false, false, false, false, null, false, null, false, 510)));
            playlistViewModel.serverManager.server.setName(null);
        }
        return Unit.INSTANCE;
    }
}
