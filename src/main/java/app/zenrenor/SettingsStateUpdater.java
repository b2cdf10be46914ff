package app.zenrenor;

import com.altaro.app.tv.ui.settings.SettingsViewModel;

/**
 * A two-argument coroutine body that writes one Boolean into the view model's UI state.
 */
public final class SettingsStateUpdater extends L5.i_2 implements U5.n_2 {
    public boolean enabled;
    public final SettingsViewModel viewModel;

    public SettingsStateUpdater(SettingsViewModel viewModel, J5.c_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 continuation) {
        SettingsStateUpdater settingsStateUpdater = new SettingsStateUpdater(this.viewModel, continuation);
        settingsStateUpdater.enabled = ((Boolean) value).booleanValue();
        return settingsStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        bool.booleanValue();
        SettingsStateUpdater settingsStateUpdater =
        (SettingsStateUpdater) create(bool, (J5.c_2) continuation);
        F5.r_2 unit = F5.r_2.a;
        // invokeSuspend only ever returns unit, so this call completes without suspending.
        settingsStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        boolean enabled = this.enabled;
        r7.Z_2 mutableStateFlow = this.viewModel.mutableUiState;
        // Retry the compare-and-set until the copied state is stored.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // h compares against the value just read. If another writer changed the state in
            // between, h fails and the loop copies from the fresh value, so no update is lost.
            if (mutableStateFlow.h(value, SettingsUiState.copy(
                    (SettingsUiState) value, null, 0, false, false, null, false, enabled, null, null, null, 7679))) {
                return F5.r_2.a;
            }
        }
    }
}
