package app.zenrenor;

import F5.Unit;
import U5.Function0;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

/**
 * Click callback. Kind 0 launches PlaylistSyncJob and any other kind launches LocalIpDiscovery,
 * both in the view model's scope.
 */
public final class PlaylistActionCallback implements Function0 {
    public final int kind;
    public final PlaylistViewModel viewModel;
    public final c0.W loadingState;

    public PlaylistActionCallback(PlaylistViewModel viewModel, c0.W loadingState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override // U5.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlaylistViewModel playlistViewModel = this.viewModel;
        c0.W mutableState = this.loadingState;
        switch (this.kind) {
            case 0:
                // loadingState is set to false before the job starts, not when it finishes.
                mutableState.setValue(Boolean.FALSE);
                o7.B_2.B(androidx.lifecycle.L_2.h(playlistViewModel), null, null, new PlaylistSyncJob(playlistViewModel, null), 3);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                o7.B_2.B(androidx.lifecycle.L_2.h(playlistViewModel), null, null, new LocalIpDiscovery(playlistViewModel, null), 3);
                return unit;
        }
    }
}
