/*
 * A click handler for the playlist view model. It sets a boolean Compose state to false and
 * launches a coroutine in the view model's scope: PlaylistSyncJob for kind 0 and LocalIpDiscovery
 * for any other kind.
 */
package app.zenrenor;

import kotlin.Unit;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

public final class PlaylistActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlaylistViewModel viewModel;
    public final androidx.compose.runtime.MutableState loadingState;

    public PlaylistActionCallback(PlaylistViewModel viewModel, androidx.compose.runtime.MutableState loadingState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlaylistViewModel playlistViewModel = this.viewModel;
        androidx.compose.runtime.MutableState mutableState = this.loadingState;
        switch (this.kind) {
            case 0:
                // The state is cleared before the launch. launch returns without waiting, so the
                // handler never sees the job's result or failure.
                mutableState.setValue(Boolean.FALSE);
                // The empty context adds nothing to the scope's own, so the job is tied to the
                // view model scope and ends with it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistSyncJob(playlistViewModel, null));
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocalIpDiscovery(playlistViewModel, null));
                return unit;
        }
    }
}
