package app.zenrenor;

import com.altaro.app.tv.ui.settings.SettingsViewModel;

/**
 * Coroutine body that copies SettingsUiState with its query set to the string passed in.
 */
public final class SettingsQueryUpdater extends L5.i_2 implements U5.n_2 {
    public final SettingsViewModel viewModel;
    public Object query;

    public SettingsQueryUpdater(SettingsViewModel settingsViewModel, J5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final J5.c_2 create(Object obj, J5.c_2 continuation) {
        SettingsQueryUpdater settingsQueryUpdater = new SettingsQueryUpdater(this.viewModel, continuation);
        settingsQueryUpdater.query = obj;
        return settingsQueryUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a String or null, or this throws ClassCastException. A null query passes the
        // cast and is written as null.
        SettingsQueryUpdater settingsQueryUpdater = (SettingsQueryUpdater) create((String) obj, (J5.c_2) obj2);
        F5.r_2 unit = F5.r_2.a;
        // This runs the body directly and returns unit. The loop below has no suspension point.
        settingsQueryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K5.a_2 suspended = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        String newQuery = (String) this.query;
        r7.Z_2 uiState = this.viewModel.mutableUiState;
        // Retry until the state update is applied atomically
        while (true) {
            Object value = uiState.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // Each retry copies from the value just read, so changes made by others in between are
            // kept.
            SettingsUiState updatedState = SettingsUiState.copy$default(settingsUiState, null, 0, false, false, null, false, false, newQuery, null, null, 7167);
            if (uiState.h(value, updatedState)) {
                return F5.r_2.a;
            }
        }
    }
}
