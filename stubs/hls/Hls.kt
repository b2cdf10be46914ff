// Stand-in that compiles and never runs: media3 HLS's chunk, period and playlist tracker, for app/tasks/MultiTaskRunnable.
package hls

class ChunkInfo {
    @JvmField val playlistUrl: Any? = null
}

class StreamWrapper {
    class Callback(@JvmField val owner: Any?)

    @JvmField val callback = Callback(null)
}

class MediaPeriodHost {
    class PlaylistTracker {
        @JvmField val playlistBundles = HashMap<Any?, Any?>()
    }

    @JvmField val playlistTracker = PlaylistTracker()
}
