package app.movies.categories;

import app.zenrenor.LiveCustomizationUiState;
import app.series.detail.SeriesUiKt;

import com.altaro.app.tv.domain.model.MediaItemModel;

/**
 * Kinds 0 and 1 store the item and set visibleFlag to TRUE. Any other kind reads selectedItem as a
 * LiveCustomizationUiState.
 */
public final class MediaItemSetAction implements U5.Function0 {

    public final int kind;

    public final MediaItemModel item;

    public final c0.W selectedItem;

    public final c0.W visibleFlag;

    public MediaItemSetAction(MediaItemModel item, c0.W selectedItem, c0.W visibleFlag, int kind) {

        this.kind = kind;

        this.item = item;

        this.selectedItem = selectedItem;

        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object invoke() {
        F5.Unit unit = F5.Unit.a;
        MediaItemModel item = this.item;
        c0.W selectedItem = this.selectedItem;
        c0.W visibleFlag = this.visibleFlag;
        switch (kind) {
            case 0:
                x0.C_2 gradient = MoviesScreenKt.accentGradient;
                selectedItem.setValue(item);
                visibleFlag.setValue(Boolean.TRUE);
                break;
            case 1:
                x0.C_2 gradient0 = SeriesUiKt.gradientBrush;

                selectedItem.setValue(item);

                visibleFlag.setValue(Boolean.TRUE);
                break;
            default:

                // The default kind writes the item itself into visibleFlag, not a Boolean, and
                // only while movingItemId is null. Otherwise nothing changes, and a value of
                // another type fails the cast.
                if (((LiveCustomizationUiState) selectedItem.getValue()).movingItemId == null) {
                    visibleFlag.setValue(item);
                }

                break;
        }
        return unit;
    }

}
