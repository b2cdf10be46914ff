// Stand-in that compiles and never runs: media3's PlaybackInfoUpdate, for app/tasks/MultiTaskRunnable.
package updates

class PlaybackSnapshotUpdate {
    @JvmField val operationAcks = 0
    @JvmField val positionDiscontinuity = false
    @JvmField val discontinuityReason = 0
    @JvmField val playbackSnapshot: Any? = null
}
