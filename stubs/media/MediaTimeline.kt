// Stand-in that compiles and never runs: media3's Timeline and VideoSize as app/tasks/MultiTaskRunnable reads them.
package media

open class MediaTimeline {
    class Period {
        @JvmField val positionInWindowUs = 0L
    }

    open fun isEmpty(): Boolean = true
    fun getPeriodByUid(uid: Any?, period: Period): Period = period
}

class VideoSizeInfo
