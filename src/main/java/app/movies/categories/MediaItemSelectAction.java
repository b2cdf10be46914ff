/*
 * Records a media item as selected in a shared state holder and returns Unit.
 */
package app.movies.categories;

import com.altaro.app.tv.domain.model.MediaItemModel;

public final class MediaItemSelectAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final MediaItemModel item;

    public final androidx.compose.runtime.MutableState selectedId;

    public MediaItemSelectAction(MediaItemModel item, androidx.compose.runtime.MutableState selectedId, int kind) {

        this.kind = kind;

        this.item = item;

        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = F5.Unit.a;
        MediaItemModel selectedTab = this.item;

        androidx.compose.runtime.MutableState selectedId = this.selectedId;

        // kind changes what selectedId holds. Kind 0 stores the item's String id, and any other
        // kind stores the MediaItemModel itself, so readers must cast to the matching type.
        switch (kind) {
            case 0:
                String id = selectedTab.getId();
                androidx.compose.ui.graphics.Brush gradient = MoviesStateUtilsKt.getAccentGradient();
                selectedId.setValue(id);
                break;
            default:
                selectedId.setValue(selectedTab);
                break;
        }

        return unit;
    }
}
