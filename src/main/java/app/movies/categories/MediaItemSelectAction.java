package app.movies.categories;

import com.altaro.app.tv.domain.model.MediaItemModel;

/**
 * Stores a selection. Kind 0 stores only the item's id, while other kinds store the whole item, so
 * readers of selectedId must expect the matching type.
 */
public final class MediaItemSelectAction implements U5.Function0 {

    public final int kind;

    public final MediaItemModel item;

    public final c0.W selectedId;

    public MediaItemSelectAction(MediaItemModel item, c0.W selectedId, int kind) {

        this.kind = kind;

        this.item = item;

        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke() {
        F5.Unit unit = F5.Unit.a;
        MediaItemModel selectedTab = this.item;

        c0.W selectedId = this.selectedId;

        switch (kind) {
            case 0:
                String id = selectedTab.getId();
                x0.C_2 gradient = MoviesScreenKt.accentGradient;
                selectedId.setValue(id);
                break;
            default:
                selectedId.setValue(selectedTab);
                break;
        }

        return unit;
    }
}
