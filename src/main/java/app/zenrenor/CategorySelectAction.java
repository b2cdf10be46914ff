/*
 * Handles a click on a category and records it in target, but only while the customization state
 * has no item being moved; otherwise it does nothing. Kind 0 reads uiState as a
 * LiveCustomizationUiState and stores the category itself. Any other kind reads it as a
 * VodCustomizationUiState and stores a Pair of a string tag and the category.
 */
package app.zenrenor;

import com.altaro.app.tv.domain.model.CategoryItemModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategorySelectAction implements Function0 {
    public final int kind;
    public final CategoryItemModel category;
    public final androidx.compose.runtime.MutableState uiState;
    public final androidx.compose.runtime.MutableState target;

    public CategorySelectAction(CategoryItemModel categoryItemModel, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState target, int i) {
        this.kind = i;
        this.category = categoryItemModel;
        this.uiState = uiState;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast of uiState must match the kind: kind 0 needs a LiveCustomizationUiState and
        // every other kind a VodCustomizationUiState, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                if (((LiveCustomizationUiState) this.uiState.getValue()).getMovingItemId() == null) {
                    CategoryItemModel item = this.category;
                    this.target.setValue(item);
                }
                return Unit.INSTANCE;
            case 1:
                if (((VodCustomizationUiState) this.uiState.getValue()).getMovingItemId() == null) {
                    // Only kind 1 uses the tag "movie". Every other value, for example 2 or -1,
                    // falls to default and uses "series".
                    Pair itemKey = new Pair("movie", this.category);
                    this.target.setValue(itemKey);
                }
                return Unit.INSTANCE;
            default:
                if (((VodCustomizationUiState) this.uiState.getValue()).getMovingItemId() == null) {
                    Pair itemKey = new Pair("series", this.category);
                    this.target.setValue(itemKey);
                }
                return Unit.INSTANCE;
        }
    }
}
