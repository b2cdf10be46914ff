/*
 * Zero-argument callback that reads the PlaylistUiState held in playlistState. When
 * isLimitReached() is true it calls resetMessage() on the view model; otherwise it sets
 * dialogVisible to TRUE, and every path returns F5.r_2.a.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.PlaylistViewModel;

public final class PlaylistActionHandler implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final PlaylistViewModel viewModel;
    public final androidx.compose.runtime.MutableState playlistState;
    public final androidx.compose.runtime.MutableState dialogVisible;

    public PlaylistActionHandler(PlaylistViewModel viewModel, androidx.compose.runtime.MutableState playlistState, androidx.compose.runtime.MutableState dialogVisible, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.playlistState = playlistState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so variant has no effect on the outcome.
        switch (this.variant) {
            case 0:
                // The state value must be a PlaylistUiState or the cast throws. It is read again
                // on every call, so the choice follows the current state.
                if (((PlaylistUiState) this.playlistState.getValue()).isLimitReached()) {
                    this.viewModel.resetMessage();
                } else {
                    this.dialogVisible.setValue(Boolean.TRUE);
                }
                return F5.r_2.a;
            default:
                if (((PlaylistUiState) this.playlistState.getValue()).isLimitReached()) {
                    this.viewModel.resetMessage();
                } else {
                    this.dialogVisible.setValue(Boolean.TRUE);
                }
                return F5.r_2.a;
        }
    }
}
