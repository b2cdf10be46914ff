/*
 * Applies a media item choice to two shared state holders and returns Unit.
 */
package app.movies.categories;

import app.zenrenor.LiveCustomizationUiState;
import app.series.detail.SeriesUiKt;

import com.altaro.app.tv.domain.model.MediaItemModel;

public final class MediaItemSetAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final MediaItemModel item;

    public final androidx.compose.runtime.MutableState selectedItem;

    public final androidx.compose.runtime.MutableState visibleFlag;

    public MediaItemSetAction(MediaItemModel item, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState visibleFlag, int kind) {

        this.kind = kind;

        this.item = item;

        this.selectedItem = selectedItem;

        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = F5.Unit.a;
        MediaItemModel item = this.item;
        androidx.compose.runtime.MutableState selectedItem = this.selectedItem;
        androidx.compose.runtime.MutableState visibleFlag = this.visibleFlag;
        // Kinds 0 and 1 have the same effect: selectedItem gets the item and visibleFlag gets
        // TRUE.
        switch (kind) {
            case 0:
                androidx.compose.ui.graphics.Brush gradient = MoviesStateUtilsKt.getAccentGradient();
                selectedItem.setValue(item);
                visibleFlag.setValue(Boolean.TRUE);
                break;
            case 1:
                androidx.compose.ui.graphics.Brush gradient0 = SeriesUiKt.getGradientBrush();

                selectedItem.setValue(item);

                visibleFlag.setValue(Boolean.TRUE);
                break;
            default:

                // For any other kind the holders play other roles. selectedItem must hold a
                // LiveCustomizationUiState, or the cast throws. visibleFlag receives the item
                // itself, not a Boolean. While getMovingItemId() returns non-null, nothing is
                // written and the call has no effect.
                if (((LiveCustomizationUiState) selectedItem.getValue()).getMovingItemId() == null) {
                    visibleFlag.setValue(item);
                }

                break;
        }
        return unit;
    }

}
