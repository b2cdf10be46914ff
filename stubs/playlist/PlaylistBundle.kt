// Stand-in that compiles and never runs: media3 HLS's MediaPlaylistBundle, for app/tasks/MultiTaskRunnable.
package playlist

import android.net.Uri

class PlaylistBundle {
    @JvmField var playbackRequestPending = false
    fun loadPlaylist(allowDeltaUpdates: Boolean) {}
    fun loadPlaylistImmediately(uri: Uri) {}
}
