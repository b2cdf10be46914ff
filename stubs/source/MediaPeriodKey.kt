// Stand-in that compiles and never runs: media3's MediaPeriodId and ProgressiveMediaPeriod's seek-map callback, for app/tasks/MultiTaskRunnable.
package source

class MediaPeriodKey {
    @JvmField val periodUid: Any? = null
    fun isAd(): Boolean = false
}

class ItemPlaybackHandler {
    fun handle(item: items.PlaybackItem) {}
}
