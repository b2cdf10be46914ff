/*
 * Sets one external-player preference on the player settings view model, chosen by mode. Modes 0
 * and 1 turn the series player on and off, 2 and 3 turn the live player off and on, 4 turns the
 * movies player off, and any other mode turns it on.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel;

public final class SettingsToggleAction implements Function0 {
    public final int mode;
    public final PlayerSettingsViewModel viewModel;

    public SettingsToggleAction(PlayerSettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // U5.Function0
    public final Object invoke() {
        int mode = this.mode;
        PlayerSettingsViewModel playerSettingsViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // The on value sits at a different mode in each pair: series at 0, live at 3, and movies
        // at 5 or any value outside 0 to 4, negatives included.
        switch (mode) {
            case 0:
                playerSettingsViewModel.setUseExternalSeriesPlayer(true);
                return unit;
            case 1:
                playerSettingsViewModel.setUseExternalSeriesPlayer(false);
                return unit;
            case 2:
                playerSettingsViewModel.setUseExternalLivePlayer(false);
                return unit;
            case 3:
                playerSettingsViewModel.setUseExternalLivePlayer(true);
                return unit;
            case 4:
                playerSettingsViewModel.setUseExternalMoviesPlayer(false);
                return unit;
            default:
                playerSettingsViewModel.setUseExternalMoviesPlayer(true);
                return unit;
        }
    }
}
