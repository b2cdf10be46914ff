package app.movies.categories;

import java.util.Collection;
import java.util.List;

import app.series.detail.SeriesUiKt;

/**
 * Returns the item stored under the first key. Kind 0 builds the key through MoviesScreenKt, and
 * any other kind through SeriesUiKt.
 */
public final class LookupFirstItem implements U5.Function0 {

    public final int kind;

    public final List keys;

    public final o0.s_2 itemsByKey;

    public LookupFirstItem(int kind, List keys, o0.s_2 itemsByKey) {

        this.kind = kind;

        this.keys = keys;

        this.itemsByKey = itemsByKey;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                List keys = this.keys;
                v0.w_2 item;
                // An empty key list yields null without building a key for index 0.
                if (!((Collection) keys).isEmpty()) {
                    String key = MoviesScreenKt.mediaKeyAt(0, keys);
                    item = (v0.w_2) itemsByKey.get(key);
                } else {
                    item = null;
                }
                return item;
            default:
                List keys0 = this.keys;
                v0.w_2 item0;
                if (!((Collection) keys0).isEmpty()) {
                    String key0 = SeriesUiKt.mediaKey(0, keys0);
                    item0 = (v0.w_2) itemsByKey.get(key0);
                } else {
                    item0 = null;
                }
                return item0;
        }
    }
}
