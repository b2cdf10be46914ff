/*
 * A coroutine body that writes one Boolean into the settings UI state. invoke builds a fresh
 * instance through create, which stores the Boolean in enabled, and then runs invokeSuspend on it
 * right away. invokeSuspend reads the view model's MutableStateFlow and replaces the
 * SettingsUiState with a copy. The copy keeps every other field and sets the tenth copy argument
 * to enabled.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.SettingsViewModel;

public final class SettingsStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Not final: create sets it on the new instance it builds, never on the instance the
     * constructor returned.
     */
    public boolean enabled;
    public final SettingsViewModel viewModel;

    public SettingsStateUpdater(SettingsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SettingsStateUpdater settingsStateUpdater = new SettingsStateUpdater(this.viewModel, continuation);
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        settingsStateUpdater.enabled = ((Boolean) value).booleanValue();
        return settingsStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        bool.booleanValue();
        SettingsStateUpdater settingsStateUpdater =
        (SettingsStateUpdater) create(bool, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = F5.r_2.a;
        // The result of invokeSuspend is discarded, and Unit is returned instead.
        settingsStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        boolean enabled = this.enabled;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.getMutableUiState();
        // Retry the compare-and-set until the copied state is stored.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // compareAndSet compares against the value just read. If another writer changed the state in
            // between, it fails and the loop copies from the fresh value, so no update is lost.
            SettingsUiState state = (SettingsUiState) value;
            // Only the tenth argument, between getLocalIp() and getCurrentPin(), takes the new
            // value. The order of the getters must match the parameter order of
            // SettingsUiState.copy, or fields of the same type get swapped.
            if (mutableStateFlow.compareAndSet(value, state.copy(state.isLoading(), state.getMessage(), state.getCurrentHomeBg(), state.getShowBgDialog(), state.getShowMaintenanceDialog(), state.getShowConnectPhoneDialog(), state.getLiveTvStyle(), state.getShowContinueWatching(), state.getLocalIp(), enabled, state.getCurrentPin(), state.getAboutText(), state.getCurrentLanguage(), state.getServerPort(), state.getOpenFileManagerEvent()))) {
                return F5.r_2.a;
            }
        }
    }
}
