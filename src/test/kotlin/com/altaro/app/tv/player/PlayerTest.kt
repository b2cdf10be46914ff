package com.altaro.app.tv.player

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.layout.PlayerSettingsScreen
import app.player.ui.DelayedDismissAction
import app.player.ui.MediaSourceLoader
import app.player.ui.PlayerListener
import app.player.ui.PlayerSeekAction
import app.player.ui.ProgressReporter
import app.player.ui.TrackSelectionInfo
import app.player.ui.TrackSelectionUpdater
import com.altaro.app.tv.HostActivity
import com.altaro.app.tv.click
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.ui.player.PlayerViewModel
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel
import com.altaro.app.tv.waitUntil
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player's jobs on a real ExoPlayer (Robolectric decodes nothing: the player's state drives the app's code). */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val host: HostActivity = showScreen { }

    /** A silent 8 kHz WAV file of the given length. */
    private fun movie(seconds: Int): String {
        val data = 8000 * seconds
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray()).put("fmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(data)
        return File.createTempFile("movie", ".wav").apply { writeBytes(b.array()); deleteOnExit() }.toURI().toString()
    }

    private fun player(url: String, startPos: Long): ExoPlayer = ExoPlayer.Builder(host).build().apply {
        // no audio output under Robolectric: the player's own clock runs with the looper's
        trackSelectionParameters = trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        runBlocking { MediaSourceLoader(url, this@apply, startPos, mutableStateOf<Any?>(false)).invoke(this) }
    }

    @Test
    fun theMovieIsLoadedAtItsStartPositionAndItsProgressIsSavedToWatchHistory() {
        val url = movie(600)
        val player = player(url, 5000L)
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(5000L, player.currentPosition)

        val model = ViewModelProvider(host)[PlayerViewModel::class.java]
        val reporter = ProgressReporter(
            player, model, "movie:7", "The Movie", "movie", url, mutableLongStateOf(0), mutableLongStateOf(0),
            mutableStateOf(false), mutableLongStateOf(0), mutableLongStateOf(600_000)
        )
        GlobalScope.launch(Dispatchers.Main) { reporter.reportProgress() }
        waitUntil { runBlocking { model.watchHistoryRepository.getHistoryItem("movie:7") } != null }
        val saved = runBlocking { model.watchHistoryRepository.getHistoryItem("movie:7") }!!
        assertEquals(url, saved.streamUrl)
        assertEquals("movie", saved.type)
        assertTrue(saved.lastPosition >= 5000L)
    }

    @Test
    fun aFailedStreamShowsTheErrorAndRetryLoadsItAgain() {
        val player = player("file:///no/such/movie.mp4", 0L)
        val error = mutableStateOf<String?>(null)
        val buffering = mutableStateOf(true)
        val texts = { mutableStateOf("") }
        val tracks = { mutableStateOf<List<TrackSelectionInfo>>(emptyList()) }
        player.addListener(
            PlayerListener(
                player, mutableStateOf(false), buffering, mutableLongStateOf(0), error, mutableStateOf(false), texts(),
                texts(), null, tracks(), tracks(), tracks(), texts(), texts()
            )
        )
        waitUntil { error.value != null }
        assertTrue(error.value!!.startsWith("PLAYBACK ERROR: ERROR_CODE_IO_FILE_NOT_FOUND"))
        assertFalse(buffering.value)

        PlayerSeekAction(player, 0).invoke()
        assertEquals(null, player.playerError)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun choosingASubtitleTrackSelectsItOnThePlayer() {
        val player = ExoPlayer.Builder(host).build()
        val french = TrackGroup(Format.Builder().setSampleMimeType("text/vtt").setLanguage("fr").build())
        val group = Tracks.Group(french, false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(false))
        val subtitlesShown = mutableStateOf<Any?>(true)
        // first switched off, as the dialog's "None" does
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()

        TrackSelectionUpdater(player, subtitlesShown, 1).invoke(TrackSelectionInfo(group, 0, "fr"))

        val parameters = player.trackSelectionParameters
        assertEquals(0, parameters.overrides[french]!!.trackIndices.single())
        assertFalse(C.TRACK_TYPE_TEXT in parameters.disabledTrackTypes)
        assertEquals(false, subtitlesShown.value)
    }

    @Test
    fun withVlcChosenForMoviesInPlayerSettingsPlayingHandsTheUrlToIt() {
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "org.videolan.vlc" })
        val screen = showScreen { PlayerSettingsScreen(false, null, null, it, 0, 7) }
        waitUntil { "External player: VLC" in screen.texts() }
        screen.click("Movies in VLC")
        val settings = ViewModelProvider(screen)[PlayerSettingsViewModel::class.java]
        assertTrue(settings.useMoviesExternalPlayer.value)
        assertFalse(settings.useSeriesExternalPlayer.value)

        val state = { flow: kotlinx.coroutines.flow.StateFlow<Boolean> -> mutableStateOf<Any?>(flow.value) }
        val handedOn = mutableStateOf<Any?>(false)
        runBlocking {
            DelayedDismissAction(
                "movie", host, "org.videolan.vlc", "http://127.0.0.1:1/movie/u/p/7.mp4", null,
                state(settings.useMoviesExternalPlayer), state(settings.useSeriesExternalPlayer),
                state(settings.useLiveExternalPlayer), state(settings.vlcInstalled), handedOn
            ).invoke(this)
        }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("org.videolan.vlc", intent.`package`)
        assertEquals("http://127.0.0.1:1/movie/u/p/7.mp4", intent.dataString)
        assertEquals(true, handedOn.value)
    }
}
