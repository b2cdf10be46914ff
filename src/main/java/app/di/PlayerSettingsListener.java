/*
 * Listens for SharedPreferences changes and pushes the new values into UI state, with the kind
 * field choosing which target this listener serves. Kind 0 treats target as a MutableIntState and
 * copies one integer preference into it. Any other kind treats target as a PlayerSettingsViewModel
 * and updates one of three Boolean flows, one for each external-player preference. Keys that match
 * none of these are ignored.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;

import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Selects the branch in onSharedPreferenceChanged and fixes the runtime type that target must
     * have. Kind 0 needs a MutableIntState and every other value needs a PlayerSettingsViewModel,
     * otherwise the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public PlayerSettingsListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Starts true on each call and is cleared when the preference is off or VLC is not
        // installed, so a flow is set true only when both conditions hold.
        boolean enabled = true;
        switch (this.kind) {
            case 0:
                // The hash comparison is a quick filter and equals makes the final match. A null
                // key falls through without touching state. If the preference is missing, the int
                // default given here is stored.
                if (key != null && key.hashCode() == -857721489 && key.equals("home_background_res")) {
                    ((MutableIntState) this.target).setIntValue(sharedPreferences.getInt(key, 2131230927));
                    break;
                }
                break;
            default:
                if (key != null) {
                    int hashCode = key.hashCode();
                    PlayerSettingsViewModel viewModel = (PlayerSettingsViewModel) this.target;
                    if (hashCode != -880898344) {
                        if (hashCode != -454771219) {
                            if (hashCode == -296364127 && key.equals("use_external_movies_player")) {
                                MutableStateFlow<Boolean> moviesPlayerFlow = (MutableStateFlow) viewModel.getUseMoviesExternalPlayer();
                                if (!sharedPreferences.getBoolean(key, false) || !viewModel.isVlcInstalled()) {
                                    enabled = false;
                                }
                                moviesPlayerFlow.setValue(Boolean.valueOf(enabled));
                                break;
                            }
                        } else if (key.equals("use_external_series_player")) {
                            MutableStateFlow<Boolean> seriesPlayerFlow = (MutableStateFlow) viewModel.getUseSeriesExternalPlayer();
                            if (!sharedPreferences.getBoolean(key, false) || !viewModel.isVlcInstalled()) {
                                enabled = false;
                            }
                            seriesPlayerFlow.setValue(Boolean.valueOf(enabled));
                            break;
                        }
                    } else if (key.equals("use_external_live_player")) {
                        MutableStateFlow<Boolean> livePlayerFlow = (MutableStateFlow) viewModel.getUseLiveExternalPlayer();
                        if (!sharedPreferences.getBoolean(key, false) || !viewModel.isVlcInstalled()) {
                            enabled = false;
                        }
                        livePlayerFlow.setValue(Boolean.valueOf(enabled));
                        break;
                    }
                }
                break;
        }
    }
}
