/*
 * Turns Media3 player callbacks into Compose state for the player screen: playing and buffering
 * flags, readiness, duration, an error message, quality and resolution labels, the lists of
 * selectable audio, video and subtitle tracks, frame rate and an HDR label. The player calls each
 * override separately, and the UI only reads the MutableState holders passed in, so each write
 * here shows up on the next recomposition. onPlaybackStateChanged and onPlayerError share isReady,
 * error and isBuffering, so the message a failure sets keeps the idle state that follows from
 * showing as buffering. onTracksChanged also writes track selection parameters back to the player,
 * and lastSelectedTrack records which media item has already had its first audio track forced.
 */
package app.player.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException as PlaybackError
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride as TrackOverride
import androidx.media3.common.Tracks as TrackList
import androidx.media3.common.VideoSize as VideoDimensions
import androidx.media3.exoplayer.ExoPlayer

/**
 * lastSelectedTrack is a var holding the timeline window uid of the item whose audio was last
 * forced; if it starts as null and the timeline is still empty, the current uid is also null, so
 * no override is set until the timeline has a window.
 */
class PlayerListener(
    private val player: ExoPlayer,
    private val isReady: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val duration: MutableLongState,
    private val error: MutableState<String?>,
    private val isPlaying: MutableState<Boolean>,
    private val qualityLabel: MutableState<String>,
    private val resolutionLabel: MutableState<String>,
    private var lastSelectedTrack: Any?,
    private val subtitleTracks: MutableState<List<TrackSelectionInfo>>,
    private val audioTracks: MutableState<List<TrackSelectionInfo>>,
    private val videoTracks: MutableState<List<TrackSelectionInfo>>,
    private val frameRate: MutableState<String>,
    private val hdrLabel: MutableState<String>
) : Player.Listener {

    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }

    /**
     * State 1 counts as buffering only until the first ready state, and not once an error stopped the player (the
     * player reports the error before its idle state).
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // State 2 always counts as buffering; for example, state 1 before any ready state with no
        // error gives true, state 1 after an error gives false, and states 3 and 4 give false.
        isBuffering.value = playbackState == 2 || (playbackState == 1 && !isReady.value && error.value == null)
        if (playbackState == 3) {
            isReady.value = true
            // The player reports a negative duration while it is still unknown, so it is clamped
            // to keep the state at 0 or above.
            duration.longValue = player.duration.coerceAtLeast(0L)
            // Reaching ready clears any earlier error message, so a stream that recovers hides the
            // error.
            error.value = null
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoDimensions) {
        // Only the height is checked: 1920 × 1080 gives Full HD, 1280 × 718 falls through to SD,
        // and a zero height clears the label.
        qualityLabel.value = when {
            videoSize.height >= 2160 -> "4K UHD"
            videoSize.height >= 1440 -> "QHD"
            videoSize.height >= 1080 -> "Full HD"
            videoSize.height >= 720 -> "HD"
            videoSize.height > 0 -> "SD"
            else -> ""
        }
        // Shows both sides, for example "1920 × 1080", only when width and height are both
        // positive.
        resolutionLabel.value = if (videoSize.width > 0 && videoSize.height > 0) {
            "${videoSize.width} \u00d7 ${videoSize.height}"
        } else ""
    }

    /**
     * All three lists are rebuilt from scratch on every change, so entries never carry over
     * between media items; each entry keeps its group and index so a selection override can be
     * built from it later.
     */
    override fun onTracksChanged(tracks: TrackList) {
        val subs = ArrayList<TrackSelectionInfo>()
        val auds = ArrayList<TrackSelectionInfo>()
        val vids = ArrayList<TrackSelectionInfo>()

        for (group in tracks.groups) {
            val groupLength = group.length
            when (group.type) {
                1 -> { // Audio
                    // Unlike the video and text branches, audio tracks are listed without checking
                    // isTrackSupported.
                    for (i in 0 until groupLength) {
                        val format = group.getTrackFormat(i)
                        // Holds the upper-cased part of the sample MIME type after the last slash,
                        // so "audio/mp4a-latm" gives "MP4A-LATM"; a type with no slash is used
                        // whole.
                        val language = format.sampleMimeType?.let { 
                            it.substringAfterLast("/", it).uppercase(java.util.Locale.ROOT) 
                        } ?: ""
                        val label = format.language?.uppercase(java.util.Locale.ROOT) ?: ""
                        
                        // Create a descriptive label
                        val trackLabel = buildString {
                            // Numbered by position in this refresh, so a track with language "de"
                            // and that MIME type reads "Audio 1 (DE - MP4A-LATM)", and with
                            // neither value just "Audio 1".
                            append("Audio ${auds.size + 1}")
                            if (label.isNotEmpty() || language.isNotEmpty()) {
                                append(" (")
                                if (label.isNotEmpty()) append(label)
                                if (label.isNotEmpty() && language.isNotEmpty()) append(" - ")
                                if (language.isNotEmpty()) append(language)
                                append(")")
                            }
                        }
                        auds.add(TrackSelectionInfo(group, i, trackLabel))
                    }
                }
                2 -> { // Video
                    for (i in 0 until groupLength) {
                        if (group.isTrackSupported(i)) {
                            val format = group.getTrackFormat(i)
                            // Tracks with the same height get the same label, so two 1080-line
                            // renditions both show "1080p".
                            val trackLabel = if (format.height > 0) "${format.height}p" else "Quality ${vids.size + 1}"
                            vids.add(TrackSelectionInfo(group, i, trackLabel))
                        }
                    }
                }
                3 -> { // Text
                    for (i in 0 until groupLength) {
                        if (group.isTrackSupported(i)) {
                            val format = group.getTrackFormat(i)
                            // Prefers the format label, then the language code, then a running
                            // number such as "Sub 2".
                            val label = format.label ?: format.language ?: "Sub ${subs.size + 1}"
                            subs.add(TrackSelectionInfo(group, i, label))
                        }
                    }
                }
            }
        }

        subtitleTracks.value = subs
        audioTracks.value = auds
        videoTracks.value = vids

        // Auto-detect active video track and metadata
        val activeVideo = vids.firstOrNull { it.group.isTrackSelected(it.index) } ?: vids.firstOrNull()
        
        // Frame Rate
        val frameRateValue = activeVideo?.group?.getTrackFormat(activeVideo.index)?.frameRate ?: -1.0f
        // The active video track is the first selected one, or else the first listed. Its rate is
        // rounded to the nearest whole number, so 29.97 becomes "30 FPS". An unset rate (-1) or no
        // video track clears the label, and the abs check keeps infinite values out.
        frameRate.value = if (frameRateValue > 0 && Math.abs(frameRateValue) <= Float.MAX_VALUE) 
            "${Math.rint(frameRateValue.toDouble()).toFloat().toInt()} FPS" else ""
            
        // HDR Detection
        hdrLabel.value =
            if (tracks.groups.filter { it.type == 2 }.any { group ->
                (0 until group.length).any { i ->
                    val colorInfo = group.getTrackFormat(i).colorInfo
                    // Any track in any video group counts here, whether supported or selected or
                    // not, because this scans tracks.groups directly rather than the filtered vids
                    // list.
                    colorInfo?.colorTransfer == 6 || colorInfo?.colorTransfer == 7
                }
            }) "HDR" else ""

        // Select the first audio track once per media item
        if (auds.isNotEmpty()) {
            // The timeline window uid identifies the current media item; an empty timeline gives
            // null.
            val timeline = player.currentTimeline
            val windowPeriod = Timeline.Window()
            val currentMediaUid = if (!timeline.isEmpty()) {
                val currentIndex = player.currentMediaItemIndex
                timeline.getWindow(currentIndex, windowPeriod, 0L).uid
            } else null

            // The first listed audio track is forced only when the item uid differs from the
            // recorded one, so later track changes for the same item do not reapply the override.
            if (lastSelectedTrack != currentMediaUid) {
                val firstAudio = auds.first()
                val builder = player.trackSelectionParameters.buildUpon()
                // setOverrideForType replaces any existing audio override rather than adding a
                // second one.
                builder.setOverrideForType(TrackOverride(firstAudio.group.mediaTrackGroup, firstAudio.index))
                player.trackSelectionParameters = builder.build()
                // The uid is read again after the parameters are set, reusing the same Window
                // instance.
                lastSelectedTrack = player.let { p ->
                    val currentTimeline = p.currentTimeline
                    if (!currentTimeline.isEmpty()) {
                        currentTimeline.getWindow(p.currentMediaItemIndex, windowPeriod, 0L).uid
                    } else null
                }
            }
        }
    }

    override fun onPlayerError(playbackError: PlaybackError) {
        // Maps the numeric code to its constant name; unknown codes of 1000000 and up read "custom
        // error code", and all other unknown codes read "invalid error code".
        val errorCodeName = when (playbackError.errorCode) {
            2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
            4001 -> "ERROR_CODE_DECODER_INIT_FAILED"
            5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
            5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
            5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
            5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
            1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
            4002 -> "ERROR_CODE_DECODER_QUERY_FAILED"
            4003 -> "ERROR_CODE_DECODING_FAILED"
            4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
            4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
            4006 -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
            6003 -> "ERROR_CODE_DRM_CONTENT_ERROR"
            6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED"
            6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
            6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
            6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
            6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
            6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
            6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR"
            6000 -> "ERROR_CODE_DRM_UNSPECIFIED"
            1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
            2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
            2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND"
            2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
            2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
            2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
            2006 -> "ERROR_CODE_IO_NO_PERMISSION"
            2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
            2000 -> "ERROR_CODE_IO_UNSPECIFIED"
            3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
            3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
            3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
            3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
            1001 -> "ERROR_CODE_REMOTE_ERROR"
            1003 -> "ERROR_CODE_TIMEOUT"
            1000 -> "ERROR_CODE_UNSPECIFIED"
            7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
            7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
            -3 -> "ERROR_CODE_BAD_VALUE"
            -104 -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
            -110 -> "ERROR_CODE_CONTENT_ALREADY_PLAYING"
            -100 -> "ERROR_CODE_DISCONNECTED"
            -109 -> "ERROR_CODE_END_OF_PLAYLIST"
            -2 -> "ERROR_CODE_INVALID_STATE"
            -106 -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
            -6 -> "ERROR_CODE_NOT_SUPPORTED"
            -105 -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
            -4 -> "ERROR_CODE_PERMISSION_DENIED"
            -103 -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
            -108 -> "ERROR_CODE_SETUP_REQUIRED"
            -107 -> "ERROR_CODE_SKIP_LIMIT_REACHED"
            -102 -> "ERROR_CODE_AUTHENTICATION_EXPIRED"
            else -> if (playbackError.errorCode >= 1000000) {
                "custom error code"
            } else {
                "invalid error code"
            }
        }
        // Setting error keeps the idle state that follows from counting as buffering, and
        // buffering is cleared here at once without waiting for that callback.
        error.value = "PLAYBACK ERROR: $errorCodeName\nCheck internet or Or restart this content"
        isBuffering.value = false
    }
}
