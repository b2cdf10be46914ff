/*
 * Returns the entry stored in itemsByKey for the key at index in keys, or null when there is none.
 * kind 0 builds the key with MoviesStateUtilsKt.mediaKeyAt, and any other kind uses
 * SeriesUiKt.mediaKey.
 */
package app.movies.categories;

import java.util.List;

import app.series.detail.SeriesUiKt;

public final class ItemLookupAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey;

    public final int index;

    public final List keys;

    public ItemLookupAction(androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey, int index, List keys, int kind) {
        this.kind = kind;
        this.itemsByKey = itemsByKey;
        this.index = index;
        this.keys = keys;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                List keys = this.keys;
                String key = MoviesStateUtilsKt.mediaKeyAt(index, keys);
                // The entry is returned uncast, so callers must cast it to the type they stored.
                return itemsByKey.get(key);
            default:
                List keys0 = this.keys;
                String key0 = SeriesUiKt.mediaKey(index, keys0);
                return itemsByKey.get((Object) key0);
        }
    }
}
