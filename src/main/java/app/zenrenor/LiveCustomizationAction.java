/*
 * Action on one live-customization item. Kind 0 selects itemId, and any other kind toggles move
 * mode. Both first read uiState, which must hold a LiveCustomizationUiState, and use its moving
 * item id to decide what to do.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveCustomizationAction implements Function0 {
    public final int kind;
    public final LiveCustomizationViewModel viewModel;
    public final String itemId;
    public final androidx.compose.runtime.MutableState uiState;

    public LiveCustomizationAction(LiveCustomizationViewModel liveCustomizationViewModel, String str, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = liveCustomizationViewModel;
        this.itemId = str;
        this.uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Selection is ignored while any item is moving. For example, if item "x" is
                // moving, a click on "y" leaves the selection as it was.
                if (((LiveCustomizationUiState) uiState.getValue()).getMovingItemId() == null) {
                    this.viewModel.setSelectedItem(itemId);
                }
                return Unit.INSTANCE;
            default: {
                String movingItemId = ((LiveCustomizationUiState) uiState.getValue()).getMovingItemId();
                LiveCustomizationViewModel model = this.viewModel;
                // With nothing moving, itemId starts moving. Otherwise stopMoving() is called,
                // even when the item that is moving is not itemId.
                if (movingItemId == null) {
                    model.startMoving(itemId);
                } else {
                    model.stopMoving();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
