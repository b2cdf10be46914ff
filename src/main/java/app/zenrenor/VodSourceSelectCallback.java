/*
 * Calls setCurrentCategory with the captured source id only while the UI state held in the
 * captured Compose state has a null moving item id, so the call is skipped whenever that id is
 * set. Kind 0 and every other kind take the same path.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;

public final class VodSourceSelectCallback implements Function0 {
    public final int kind;
    public final VodCustomizationViewModel viewModel;
    public final String sourceId;
    public final androidx.compose.runtime.MutableState state;

    public VodSourceSelectCallback(VodCustomizationViewModel viewModel, String sourceId, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.sourceId = sourceId;
        this.state = state;
    }

    @Override // U5.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String sourceId = this.sourceId;
        androidx.compose.runtime.MutableState mutableState = this.state;
        VodCustomizationViewModel vodCustomizationViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The state must hold a VodCustomizationUiState, or the cast throws. The id is
                // read at call time, so a value set after construction is seen.
                if (((VodCustomizationUiState) mutableState.getValue()).getMovingItemId() == null) {
                    vodCustomizationViewModel.setCurrentCategory(sourceId);
                }
                return unit;
            default:
                if (((VodCustomizationUiState) mutableState.getValue()).getMovingItemId() == null) {
                    vodCustomizationViewModel.setCurrentCategory(sourceId);
                }
                return unit;
        }
    }
}
