/*
 * Bundles many small posted tasks into one Runnable. The mode picks the task, and receiver and
 * argument are cast to whatever types that task needs. Most modes forward the argument to a single
 * method on the receiver. The larger ones apply a player's playback snapshot update, deliver a
 * target message, send decoder counters or a video size to player listeners, or swap a texture
 * view's surface. If the runtime types of receiver and argument don't match the mode, the cast
 * fails when the task runs. Every mode outside 0 to 21 falls through to the surface swap.
 */
package app.tasks

import activity.BackPressDispatcher

import analytics.AnalyticsEvent

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.util.LongSparseArray
import android.view.Surface

import audio.AudioCapabilitiesInfo
import audio.AudioOutputHandler

import audioevents.AudioEventDispatcher

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.altaro.app.tv.MainActivity

import events.CountersEvent

import executors.SequentialExecutor

import androidx.core.provider.FontsContractCompat.FontRequestCallback as FontRequestHandler

import hls.ChunkInfo
import hls.MediaPeriodHost
import hls.StreamWrapper

import imaging.UiState

import io.ktor.server.response.ResponsePushBuilder

import items.PlaybackItem

import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

import app.sync.LifecycleDispatcher

import media.MediaTimeline
import media.VideoSizeInfo

import network.NetworkTypeListener

import player.CombinedTimeline
import player.DecoderStats
import player.PlaybackFailureException
import player.PlaybackSnapshot
import player.PlayerComponentListener
import player.PlayerImpl
import player.SourceHolderSnapshot
import player.TargetMessage
import player.VideoSizeChangedEvent

import playlist.PlaylistBundle

import semantics.SemanticsViewDelegate

import source.ItemPlaybackHandler
import source.MediaPeriodKey

import surface.TextureSurfaceView

import translation.TranslationHelper

import updates.PlaybackSnapshotUpdate

import videoevents.VideoEventDispatcher

/** Runs one of several posted callbacks, chosen by [mode]. */
class MultiTaskRunnable(val mode: Int, val receiver: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (mode) {
            // Pushes the monitor's current network type to the listener.
            0 -> (argument as NetworkTypeListener).onNetworkTypeChanged((receiver as NetworkTypeMonitor).getNetworkType())
            // Adds a lifecycle observer for the dispatcher to the activity.
            1 -> (receiver as MainActivity).lifecycle.addObserver(LifecycleDispatcher(1, argument as BackPressDispatcher, receiver))
            2 -> ActivityScope.a(receiver as Activity, argument as Runnable)
            3 -> FirestoreClient.s(receiver as FirestoreClient, argument as TaskCompletionSource<*>)
            4 -> FirestoreClient.u(receiver as FirestoreClient, argument as User)
            5 -> FirestoreClient.q(argument as List<Nothing>, receiver as FirestoreClient)
            6 -> {
                val playbackInfoUpdate = argument as PlaybackSnapshotUpdate
                (receiver as PlayerImpl).apply {
                    // Each update subtracts its operation acks from the player's pending count.
                    // The snapshot is applied only when that count reaches zero. For example, 2
                    // pending minus 1 ack leaves 1, so this update is skipped.
                    pendingOperationAcks -= playbackInfoUpdate.operationAcks
                    val newPendingOperationAcks = pendingOperationAcks
                    // A discontinuity from an update that is not applied yet stays recorded in
                    // pendingDiscontinuity and its reason until a later update brings the count to
                    // zero.
                    if (playbackInfoUpdate.positionDiscontinuity) {
                        pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason
                        pendingDiscontinuity = true
                    }
                    if (newPendingOperationAcks == 0) {
                        val newTimeline = (playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot).timeline

                        // When the timeline goes from non-empty to empty, the masking window index
                        // is reset to -1 and the masking position to 0.
                        if (!playbackSnapshot.timeline.isEmpty() && newTimeline.isEmpty()) {
                            maskingWindowIndex = -1
                            maskingWindowPositionMs = 0L
                        }

                        if (!newTimeline.isEmpty()) {
                            val timelines = (newTimeline as CombinedTimeline).timelines

                            val listOfTimelines = Arrays.asList(*timelines)
                            // The combined timeline must have exactly one child per source holder
                            // snapshot. Each holder then takes the child at its own index.
                            PlayerChecks.checkState(listOfTimelines.size == sourceHolderSnapshots.size)
                            for (i in listOfTimelines.indices) {
                                (sourceHolderSnapshots[i] as SourceHolderSnapshot).timeline = listOfTimelines[i] as MediaTimeline
                            }
                        }

                        var positionDiscontinuity = false
                        // Example: with equal period ids, a start position of 5_000_000 and a
                        // current position of 5_000_000, changed stays false and the sentinel
                        // constant is used.
                        val discontinuityPositionUs = if (pendingDiscontinuity) {
                            // A discontinuity is reported when the period or the position changed.
                            var changed = (playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot).periodId != playbackSnapshot.periodId
                            changed =
                                changed or ((playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot).discontinuityStartPositionUs != playbackSnapshot.positionUs)
                            positionDiscontinuity = changed
                            if (changed) {
                                if (!newTimeline.isEmpty() && !(playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot).periodId.isAd()) {
                                    // Assign position to the corresponding period in the newer timeline.
                                    val publishedPeriod = (playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot).periodId
                                    val publishedPosition = (playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot).discontinuityStartPositionUs
                                    // Fills the shared period object for the published uid. Its
                                    // positionInWindowUs is then added to the period-relative
                                    // position, for example 2_000_000 + 10_000_000 = 12_000_000.
                                    newTimeline.getPeriodByUid(publishedPeriod.periodUid, period)
                                    publishedPosition + period.positionInWindowUs
                                } else {
                                    (playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot).discontinuityStartPositionUs
                                }
                            } else {
                                -9223372036854775807L
                            }
                        } else {
                            -9223372036854775807L
                        }

                        // Cleared before applying, so the next batch of updates starts without a
                        // carried-over discontinuity.
                        pendingDiscontinuity = false
                        // positionDiscontinuity is true only if a discontinuity was pending and
                        // either the period or the position differed from the current snapshot.
                        updatePlaybackSnapshot(
                            playbackInfoUpdate.playbackSnapshot as PlaybackSnapshot,
                            1,
                            positionDiscontinuity,
                            pendingDiscontinuityReason,
                            discontinuityPositionUs,
                            -1,
                            false
                        )
                    }
                }
            }

            // Delivers the message to its target; a failure here is unexpected.
            7 -> {
                val playerMessage = argument as TargetMessage
                try {
                    // Entering and leaving the message's monitor makes writes done under that lock
                    // on other threads visible before delivery.
                    synchronized(playerMessage) {}
                    try {
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload)
                    } finally {
                        // The message is marked processed even when handleMessage throws.
                        playerMessage.markAsProcessed(true)
                    }
                } catch (e: PlaybackFailureException) {
                    PlayerChecks.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    // The failure is logged and then rethrown unchecked to the thread running this
                    // task.
                    throw RuntimeException(e)
                }
            }

            8 -> UiState.onBitmapLoaded(receiver as UiState, argument as Bitmap)

            9 -> {
                val dispatcher = receiver as AudioEventDispatcher
                val counters = argument as DecoderStats
                // Acquires and releases the counters' monitor so that writes made under that lock
                // are visible here.
                synchronized(counters) {}
                val collector = (dispatcher.listener as PlayerComponentListener).player.analyticsCollector
                // The event is timed against the media period that is currently playing. The
                // counters object itself is not sent.
                collector.sendEvent(
                    collector.generateEventTime(collector.periodTracker.playingMediaPeriod as MediaPeriodKey),
                    1013,
                    AnalyticsEvent(17)
                )
            }

            10 -> (receiver as AudioOutputHandler).onCapabilitiesChanged(argument as AudioCapabilitiesInfo)
            // Tells the job scheduler the job is finished and, through false, that it does not
            // need rescheduling.
            11 -> run {
                (receiver as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters,
                    false
                )
            }
            12 -> {
                io.ktor.server.netty.http2.NettyHttp2ApplicationResponse_2.d(receiver, argument as ResponsePushBuilder)
            }

            13 -> {
                // Looks up the bundle for the chunk's playlist URL in the owning period's playlist
                // tracker and reloads it. If the lookup yields null, the non-null cast throws.
                val mediaFileSelection = argument as ChunkInfo
                (((receiver as StreamWrapper).callback.owner as MediaPeriodHost).playlistTracker.playlistBundles[mediaFileSelection.playlistUrl] as PlaylistBundle).apply {
                    loadPlaylist(true)
                }
            }

            14 -> (receiver as PlaylistBundle).run {
                // Clears the pending-request flag before the immediate load of the given URI.
                playbackRequestPending = false
                loadPlaylistImmediately(argument as Uri)
            }

            // The argument is passed on uncast and may be null.
            15 -> (receiver as ValueConsumer).accept(argument)
            16 -> (receiver as ItemPlaybackHandler).handle(argument as PlaybackItem)
            // The executor schedules its next task even when the wrapped runnable throws, so one
            // failing task does not stall the sequence.
            17 -> try {
                    (receiver as Runnable).run()
                } finally {
                    (argument as SequentialExecutor).scheduleNext()
                }

            18 -> TranslationHelper.applyTranslationResponses(receiver as SemanticsViewDelegate, argument as LongSparseArray<*>)
            19 -> {
                val playerImpl = ((receiver as VideoEventDispatcher).listener as PlayerComponentListener).player
                val videoSize = argument as VideoSizeInfo
                // The new size is stored on the player first, and only then do listeners receive
                // event 25.
                playerImpl.videoSize = videoSize
                val videoSizeEvent = VideoSizeChangedEvent(videoSize)
                playerImpl.listeners.sendEvent(25, videoSizeEvent)
            }
            20 -> {
                val dispatcher = receiver as VideoEventDispatcher
                val counters = argument as DecoderStats
                synchronized(counters) {}
                val collector = (dispatcher.listener as PlayerComponentListener).player.analyticsCollector
                val eventTime = collector.generateEventTime(collector.periodTracker.playingMediaPeriod as MediaPeriodKey)
                // Unlike mode 9, this sends the counters to listeners inside a CountersEvent, with
                // id 1020.
                collector.sendEvent(eventTime, 1020, CountersEvent(eventTime, counters, 21))
            }

            21 -> (receiver as FontRequestHandler).onTypefaceRetrieved(argument as Typeface)
            else -> {
                // Every mode not matched above lands here, so the receiver must be a
                // TextureSurfaceView and the argument a SurfaceTexture.
                val velocityVideoView = receiver as TextureSurfaceView

                // The old texture and surface are kept aside and released only after every
                // listener's player has been switched to the new surface.
                val oldSurfaceTexture = velocityVideoView.surfaceTexture
                val oldSurface = velocityVideoView.surface

                val newSurfaceTexture = argument as SurfaceTexture
                val newSurface = Surface(newSurfaceTexture)

                velocityVideoView.surfaceTexture = newSurfaceTexture
                velocityVideoView.surface = newSurface

                (velocityVideoView.listeners as CopyOnWriteArrayList<PlayerComponentListener>).forEach {
                    it.player.setVideoOutputSurface(newSurface)
                }

                // Release is skipped when no previous texture or surface existed, as on the first
                // attach.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
        }
    }
}
