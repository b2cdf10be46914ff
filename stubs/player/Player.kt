// Stand-in that compiles and never runs: media3 ExoPlayer's internals (ExoPlayerImpl and its playback-info update, messages, timelines, listeners,
// analytics) as app/tasks/MultiTaskRunnable's branches read them.
package player

import android.view.Surface
import media.MediaTimeline
import media.VideoSizeInfo
import source.MediaPeriodKey

class PlayerImpl {
    @JvmField var pendingOperationAcks = 0
    @JvmField var pendingDiscontinuityReason = 0
    @JvmField var pendingDiscontinuity = false
    @JvmField var playbackSnapshot = PlaybackSnapshot()
    @JvmField var maskingWindowIndex = 0
    @JvmField var maskingWindowPositionMs = 0L
    @JvmField val sourceHolderSnapshots = ArrayList<Any?>()
    @JvmField val period = MediaTimeline.Period()
    @JvmField val analyticsCollector = AnalyticsCollector()
    @JvmField var videoSize: VideoSizeInfo? = null
    @JvmField val listeners = Listeners()

    fun updatePlaybackSnapshot(snapshot: PlaybackSnapshot, reason: Int, discontinuity: Boolean, discontinuityReason: Int,
                               discontinuityPositionUs: Long, seekWindowIndex: Int, repeatCurrent: Boolean) {}

    fun setVideoOutputSurface(surface: Surface?) {}

    class Listeners {
        /**
         * Does nothing in this stub; media3's ListenerSet.sendEvent queues the event for every
         * listener and flushes it.
         */
        fun sendEvent(eventFlag: Int, event: Any?) {}
    }

    class AnalyticsCollector {
        @JvmField val periodTracker = PeriodTracker()
        /**
         * Gives null in this stub; media3's analytics collector always builds an EventTime here.
         */
        fun generateEventTime(period: MediaPeriodKey?): Any? = null
        fun sendEvent(eventTime: Any?, eventId: Int, event: Any?) {}
    }

    class PeriodTracker {
        @JvmField val playingMediaPeriod: Any? = null
    }
}

class PlaybackSnapshot {
    @JvmField val timeline = MediaTimeline()
    @JvmField val periodId = MediaPeriodKey()
    @JvmField val discontinuityStartPositionUs = 0L
    @JvmField val positionUs = 0L
}

class CombinedTimeline : MediaTimeline() {
    @JvmField val timelines: Array<Any?> = arrayOf()
}

class SourceHolderSnapshot {
    @JvmField var timeline: MediaTimeline? = null
}

class TargetMessage {
    fun interface Target {
        fun handleMessage(type: Int, payload: Any?)
    }

    @JvmField val target = Target { _, _ -> }
    @JvmField val type = 0
    @JvmField val payload: Any? = null
    fun markAsProcessed(processed: Boolean) {}
}

class PlayerComponentListener(@JvmField val player: PlayerImpl)

class DecoderStats

class PlaybackFailureException : Exception()

class VideoSizeChangedEvent(size: VideoSizeInfo)
