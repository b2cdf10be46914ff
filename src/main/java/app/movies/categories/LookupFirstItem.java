/*
 * Returns the FocusRequester stored in itemsByKey for the first key of keys, or null when keys is
 * empty or has no entry. kind 0 forms the key with MoviesStateUtilsKt.mediaKeyAt, and any other
 * kind uses SeriesUiKt.mediaKey.
 */
package app.movies.categories;

import java.util.Collection;
import java.util.List;

import app.series.detail.SeriesUiKt;

public final class LookupFirstItem implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final List keys;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey;

    public LookupFirstItem(int kind, List keys, androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey) {

        this.kind = kind;

        this.keys = keys;

        this.itemsByKey = itemsByKey;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                List keys = this.keys;
                androidx.compose.ui.focus.FocusRequester item;
                // The emptiness check comes first, so the key helper is never asked for position 0
                // of an empty list.
                if (!((Collection) keys).isEmpty()) {
                    String key = MoviesStateUtilsKt.mediaKeyAt(0, keys);
                    // Stored values must be FocusRequester instances or the cast throws. A key
                    // with no entry gives null.
                    item = (androidx.compose.ui.focus.FocusRequester) itemsByKey.get(key);
                } else {
                    item = null;
                }
                return item;
            default:
                List keys0 = this.keys;
                androidx.compose.ui.focus.FocusRequester item0;
                if (!((Collection) keys0).isEmpty()) {
                    String key0 = SeriesUiKt.mediaKey(0, keys0);
                    item0 = (androidx.compose.ui.focus.FocusRequester) itemsByKey.get(key0);
                } else {
                    item0 = null;
                }
                return item0;
        }
    }
}
