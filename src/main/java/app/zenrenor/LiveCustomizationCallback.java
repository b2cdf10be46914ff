package app.zenrenor;

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

public final class LiveCustomizationCallback implements U5.a_2 {
    public final LiveCustomizationViewModel viewModel;
    public final U5.a_2 onDone;
    public final c0.W isSaving;
    public final int variant;

    public LiveCustomizationCallback(LiveCustomizationViewModel liveCustomizationViewModel, U5.a_2 onDone, c0.W isSaving, int variant) {
        this.variant = variant;
        this.viewModel = liveCustomizationViewModel;
        this.onDone = onDone;
        this.isSaving = isSaving;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                c0.W isSaving = this.isSaving;
                U5.a_2 onDone = this.onDone;
                // This is built before the check. While isLoading is true it is dropped, so
                // neither onDone nor isSaving is touched.
                app.live.SaveCompletionCallback completion = new app.live.SaveCompletionCallback(onDone, isSaving, 3);
                LiveCustomizationViewModel liveCustomizationViewModel = this.viewModel;
                // Only start saving when no load is in progress
                if (!((LiveCustomizationState) liveCustomizationViewModel.uiState.getValue()).isLoading) {
                    o7.B_2.B(androidx.lifecycle.L_2.h(liveCustomizationViewModel), null, null, new LiveCustomizationSaver(liveCustomizationViewModel, completion, null), 3);
                }
                break;
            default:
                // This resets isSaving, replaces uiState with a new LiveCustomizationState and
                // asks for categories. Only then does it call onDone.
                this.isSaving.setValue(Boolean.FALSE);
                LiveCustomizationViewModel liveCustomizationViewModel2 = this.viewModel;
                LiveCustomizationState liveCustomizationState = new LiveCustomizationState();
                r7.Z_2 uiState = liveCustomizationViewModel2.uiState;
                // This throws NullPointerException if uiState is null, before the state is
                // replaced.
                uiState.getClass();
                uiState.j(null, liveCustomizationState);
                liveCustomizationViewModel2.loadCategoriesIfEmpty();
                this.onDone.invoke();
                break;
        }
        return F5.r_2.a;
    }
}
