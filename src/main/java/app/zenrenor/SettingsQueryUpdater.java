/*
 * Runs as a coroutine body that writes a new search query into the settings view model's ui state.
 * create makes a fresh instance bound to the same view model and stores its argument as query.
 * invoke casts the argument to String, runs invokeSuspend at once and returns the unit value.
 * invokeSuspend never suspends: it copies the current state with only the query replaced and loops
 * until compareAndSet accepts the copy.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.SettingsViewModel;

public final class SettingsQueryUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    /**
     * Set only by create; an instance built by the constructor alone keeps null here.
     */
    public Object query;

    public SettingsQueryUpdater(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SettingsQueryUpdater settingsQueryUpdater = new SettingsQueryUpdater(this.viewModel, continuation);
        settingsQueryUpdater.query = obj;
        return settingsQueryUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsQueryUpdater settingsQueryUpdater = (SettingsQueryUpdater) create((String) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = F5.r_2.a;
        // The result of invokeSuspend is dropped; both results are the same unit value.
        settingsQueryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        String newQuery = (String) this.query;
        kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.getMutableUiState();
        // Retry until the state update is applied atomically
        while (true) {
            Object value = uiState.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            // newQuery fills the eleventh copy argument, and the other fourteen come from the same
            // snapshot. When compareAndSet fails, the next pass re-reads the state, so fields
            // written by others in between are carried over.
            SettingsUiState updatedState = settingsUiState.copy(settingsUiState.isLoading(), settingsUiState.getMessage(), settingsUiState.getCurrentHomeBg(), settingsUiState.getShowBgDialog(), settingsUiState.getShowMaintenanceDialog(), settingsUiState.getShowConnectPhoneDialog(), settingsUiState.getLiveTvStyle(), settingsUiState.getShowContinueWatching(), settingsUiState.getLocalIp(), settingsUiState.isServerRunning(), newQuery, settingsUiState.getAboutText(), settingsUiState.getCurrentLanguage(), settingsUiState.getServerPort(), settingsUiState.getOpenFileManagerEvent());
            if (uiState.compareAndSet(value, updatedState)) {
                return F5.r_2.a;
            }
        }
    }
}
