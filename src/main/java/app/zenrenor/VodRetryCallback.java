/*
 * Calls resetState on the VOD customization view model only when the UI state held in the captured
 * Compose state has a non-null moving item id. Kind 0 and every other kind run the same check.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;

public final class VodRetryCallback implements Function0 {
    public final int kind;
    public final VodCustomizationViewModel viewModel;
    public final androidx.compose.runtime.MutableState state;

    public VodRetryCallback(VodCustomizationViewModel viewModel, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // U5.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        VodCustomizationViewModel vodCustomizationViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The state must hold a VodCustomizationUiState, or the cast throws; with a null
                // moving item id the call does nothing.
                if (((VodCustomizationUiState) mutableState.getValue()).getMovingItemId() != null) {
                    vodCustomizationViewModel.resetState();
                }
                return unit;
            default:
                if (((VodCustomizationUiState) mutableState.getValue()).getMovingItemId() != null) {
                    vodCustomizationViewModel.resetState();
                }
                return unit;
        }
    }
}
