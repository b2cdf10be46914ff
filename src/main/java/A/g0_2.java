package A;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** Kind 21: a device form's playlist slot edited; the edited playlist goes into the playlists map under the slot's key. */
public final class g0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final SnapshotStateMap<Object, Object> playlists;
    public final String key;

    public g0_2(int kind, SnapshotStateMap<Object, Object> playlists, String key) {
        this.kind = kind;
        this.playlists = playlists;
        this.key = key;
    }

    @Override
    public Object invoke(Object playlist) {
        playlists.put(key, playlist);
        return kotlin.Unit.INSTANCE;
    }
}
