/*
 * Serves as a no-argument callback for the live customization screen, with two behaviours picked
 * by variant. Variant 0 starts a save in the view model scope unless the ui state reports loading,
 * passing a completion built from onDone and isSaving. Any other variant clears isSaving, resets
 * the ui state, asks for categories and then calls onDone directly.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

public final class LiveCustomizationCallback implements kotlin.jvm.functions.Function0 {
    public final LiveCustomizationViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState isSaving;
    public final int variant;

    public LiveCustomizationCallback(LiveCustomizationViewModel liveCustomizationViewModel, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState isSaving, int variant) {
        this.variant = variant;
        this.viewModel = liveCustomizationViewModel;
        this.onDone = onDone;
        this.isSaving = isSaving;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.MutableState isSaving = this.isSaving;
                kotlin.jvm.functions.Function0 onDone = this.onDone;
                // Built before the loading check, so it exists even when no save is launched. In
                // that case this call does not run onDone.
                app.live.ConditionalActionRunner completion = new app.live.ConditionalActionRunner(onDone, isSaving, 3);
                LiveCustomizationViewModel liveCustomizationViewModel = this.viewModel;
                // Only start saving when no load is in progress
                if (!liveCustomizationViewModel.getUiState().getValue().isLoading()) {
                    // launch returns at once; LiveCustomizationSaver runs later in the view model
                    // scope, with the default start and no extra context.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveCustomizationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LiveCustomizationSaverKt.LiveCustomizationSaver(liveCustomizationViewModel, completion, continuation));
                }
                break;
            default:
                // This resets isSaving, replaces uiState with a new LiveCustomizationUiState and
                // asks for categories. Only then does it call onDone.
                this.isSaving.setValue(Boolean.FALSE);
                LiveCustomizationViewModel liveCustomizationViewModel2 = this.viewModel;
                LiveCustomizationUiState liveCustomizationState = new LiveCustomizationUiState();
                kotlinx.coroutines.flow.MutableStateFlow<LiveCustomizationUiState> uiState = liveCustomizationViewModel2.getUiState();
                // If getUiState() returned null, getClass() throws NullPointerException before
                // setValue is reached.
                uiState.getClass();
                uiState.setValue(liveCustomizationState);
                liveCustomizationViewModel2.loadCategoriesIfEmpty();
                this.onDone.invoke();
                break;
        }
        return F5.r_2.a;
    }
}
