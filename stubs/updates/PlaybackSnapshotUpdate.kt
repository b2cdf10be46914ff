// Stand-in that compiles and never runs: media3's PlaybackInfoUpdate, for app/tasks/MultiTaskRunnable (issue 21).
package updates

class PlaybackSnapshotUpdate {
    @JvmField val operationAcks = 0
    @JvmField val positionDiscontinuity = false
    @JvmField val discontinuityReason = 0
    @JvmField val playbackSnapshot: Any? = null
}
