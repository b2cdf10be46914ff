/*
 * Runs the player screen under Robolectric in three ways: on its own, inside a small navigation
 * host over a "home" route, or through the app's full navigation graph on a provider account. Each
 * test then polls the ExoPlayer found in the view tree, the screen's texts or the latest dialog
 * until the expected state appears. Every test gets a fresh provider server and database, both
 * closed after it. History assertions read rows back through the repository built on that
 * database. The subtitle and settings tests call the track updater and the settings view model
 * directly, without playing anything.
 */
package com.altaro.app.tv.player

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.G_2
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import c0.compose
import c0.q_2
import app.layout.PlayerScreen
import app.layout.PlayerSettingsScreen
import app.di.AppModule
import app.ui.categories.NavGraphLambda
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.online
import com.altaro.app.tv.useXtreamAccount
import provider.XtreamProviderServer
import app.player.ui.TrackSelectionInfo
import app.player.ui.TrackSelectionUpdater
import com.altaro.app.tv.HostActivity
import com.altaro.app.tv.click
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel
import com.altaro.app.tv.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The player's jobs on a real ExoPlayer (Robolectric decodes nothing: the player's state drives the app's code). */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Shown first with empty content; its application builds the database, and it is the context
     * for the bare NavController, the ExoPlayer built in the subtitle test and the package manager
     * shadow.
     */
    private val host: HostActivity = showScreen { }
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    /**
     * history() and the favourite seed both use this instance, so their rows are read and written
     * in the same database the account is stored in.
     */
    private val db = AppModule.provideAppDatabase(host.application)

    /**
     * Runs after every test, failed ones included, so no server socket or database connection is
     * carried into the next test.
     */
    @After
    fun close() {
        server.close()
        db.close()
    }

    /**
     * A constant-bitrate MP3 file of the given length (32 kbit/s frames of silence). Robolectric has no MP3 decoder, so
     * the player plays it on its own clock, which the main looper drives.
     */
    private fun movie(seconds: Int): String {
        // Only the first four of the 104 bytes are set and the rest stay zero; the same array is
        // written for every frame.
        val frame = ByteArray(104).apply { this[0] = -1; this[1] = -5; this[2] = 0x10; this[3] = -60 }
        val file = File.createTempFile("movie", ".mp3").apply { deleteOnExit() }
        // The frame count is integer-divided. For 600 seconds that is 600*44100/1152 = 22968
        // frames of 104 bytes, about 2.4 MB.
        file.outputStream().buffered().use { out -> repeat(seconds * 44100 / 1152) { out.write(frame) } }
        // Returned as a file: URI string, the same form the first test compares with the media
        // item's uri.
        return file.toURI().toString()
    }

    /** Opens the player route's root on [url], as the navigation does. */
    private fun open(url: String, startPos: Long = 0L, category: String = "movie") = showScreen {
        // The controller is built on the host with no graph, so tests that need Back to reach a
        // destination use openFromHome instead. startPos is in milliseconds: 5000L means five
        // seconds in.
        PlayerScreen(url, "The Movie", "movie:7", startPos, "", category, G_2(NavController(host)), null, null, it, 0)
    }

    /** Opens the player route over a "home" route, as the app navigates to it. */
    private fun openFromHome(url: String): HostActivity {
        lateinit var nav: NavHostController
        // nav is only assigned when the composable content first runs, and the navigate call in
        // also{} needs that to have happened by the time showScreen returns.
        return showScreen {
            it.compose {
                nav = rememberNavController()
                // Starting at "home" gives Back a destination below "player". Tests detect a
                // return by the "home" text.
                NavHost(nav, "home") {
                    composable("home") { Text("home") }
                    composable("player") {
                        PlayerScreen(url, "The Movie", "movie:7", 0L, "", "movie", G_2(nav), null, null, q_2.wrap(currentComposer), 0)
                    }
                }
            }
        }.also { nav.navigate("player") }
    }

    /** The app's player, from the player view on screen. */
    private fun HostActivity.player(): ExoPlayer? {
        // A depth-first search that checks each view before its children, in child order. It
        // returns the first PlayerView found, or null when there is none.
        fun View.find(): PlayerView? = this as? PlayerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        return window.decorView.find()?.player as ExoPlayer?
    }

    @Test
    fun theScreenLoadsTheRoutesUrlAtItsStartPosition() {
        val url = movie(600)
        val screen = open(url, 5000L)
        // Robolectric can't decode the MP3, so the player stops with an error once it has loaded the file
        waitUntil { screen.player()?.currentMediaItem != null }
        val player = screen.player()!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The assertion allows the position to be up to 1000 ms past the requested 5000 ms start.
        assertTrue(player.currentPosition in 5000L..6000L)
    }

    /** The app's own graph, on the stand-in provider's account, started at [route]. */
    private fun appAt(route: String): HostActivity {
        online()
        useXtreamAccount(db, server)
        // remember keeps one controller across recompositions. online() and the account are set
        // before the screen appears, so the graph starts with the provider account already saved.
        return showScreen { it.compose { val nav = remember { G_2(host) }; NavHost(nav, route) { NavGraphLambda(nav, 3)(this) } } }
    }

    /** Leaves the playing movie as Back and the exit dialog's Exit do; returns the position it had reached. */
    private fun HostActivity.exitPlayer(): Long {
        onBackPressedDispatcher.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The position is read while the exit dialog is showing, before Exit, so it is the last
        // position the screen could have saved.
        val left = player()!!.currentPosition
        ShadowDialog.getLatestDialog().click("Exit")
        return left
    }

    /**
     * Blocks the test thread on the suspend call. It returns null while no row exists for mediaId,
     * and the second test polls for that.
     */
    private fun history(mediaId: String) = runBlocking { AppModule.provideWatchHistoryRepository(db).getHistoryItem(mediaId) }

    @Test
    fun aMovieFromTheProviderPlaysAndLeavingItKeepsItsPositionInWatchHistory() {
        val screen = appAt("movies")
        waitUntil { "Quiet Harbour" in screen.texts() }
        screen.click("Quiet Harbour")
        waitUntil { "A town waits for a ship." in screen.texts() }
        screen.click("Play")
        // Waiting past five seconds of play leaves time for several of the once-a-second saves
        // before the player is left.
        waitUntil { screen.player()?.run { isPlaying && currentPosition > 5000L } == true }
        val left = screen.exitPlayer()
        waitUntil { "A town waits for a ship." in screen.texts() }
        // the player saves the position it reached once a second while it plays
        val saved = history("302")!!
        // Comparing a pair makes a failure show the URL and the type together.
        assertEquals("${server.baseUrl}/movie/viewer/s3cret/302.mp4" to "movie", saved.streamUrl to saved.type)
        // For example, if left is 7300 the saved position must lie in 6300..7300, at most one save
        // interval behind.
        assertTrue(saved.lastPosition in left - 1000L..left)
    }

    @Test
    fun aFavouriteMoviePlaysAsAMovieAndItsHistoryRowThenResumesItAsAMovie() {
        runBlocking {
            // Seeds the favourite directly, with type "movie", so the favourites route starts with
            // exactly one movie.
            AppModule.provideFavoriteRepository(db).toggleFavorite(
                FavoriteEntity("302", "Quiet Harbour", "${server.baseUrl}/movie/viewer/s3cret/302.mp4", null, "movie"))
        }
        val screen = appAt("favorites")
        waitUntil { "Movies (1)" in screen.texts() }
        screen.click("Movies (1)")
        waitUntil { "Quiet Harbour" in screen.texts() }
        screen.click("Quiet Harbour")
        // Also waits for the history row, so the row the test later opens exists before the player
        // is left.
        waitUntil { screen.player()?.run { isPlaying && currentPosition > 3000L } == true && history("302") != null }
        val left = screen.exitPlayer()
        waitUntil { "Continue Watching (1)" in screen.texts() }
        assertEquals("movie", history("302")!!.type)
        // the history row plays the movie again, from where it was left (on a new screen: on this test host, a second
        // navigation to the player after coming back from it stays in its transition)
        val again = appAt("favorites")
        waitUntil { "Continue Watching (1)" in again.texts() }
        again.click("Continue Watching (1)")
        waitUntil { again.texts().any { it.endsWith("% watched") } }
        again.click("Quiet Harbour")
        waitUntil { again.player()?.isPlaying == true }
        // A resume may land up to 1000 ms before where the movie was left.
        assertTrue(again.player()!!.currentPosition >= left - 1000L)
        // A later saved position beyond left shows the saves continue from the resumed point, and
        // the next line checks they keep the movie type.
        waitUntil { history("302")!!.lastPosition > left }
        assertEquals("movie", history("302")!!.type)
    }

    @Test
    fun aFailedStreamShowsTheErrorPanelAndRetryLoadsItAgain() {
        val screen = open("file:///no/such/movie.mp4")
        waitUntil { screen.texts().any { it.startsWith("PLAYBACK ERROR: ERROR_CODE_IO_FILE_NOT_FOUND") } }
        val player = screen.player()!!
        screen.click("Retry")
        // Checked right after the click, with no wait, so the Retry handler must clear the error
        // and set playWhenReady before the click returns.
        assertEquals(null, player.playerError)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun backAsksBeforeLeavingAndExitGoesBack() {
        // A missing file makes the player stop with an error, so the Retry button shows that the
        // screen is composed and ready for Back.
        val screen = openFromHome("file:///no/such/movie.mp4")
        waitUntil { "Retry" in screen.texts() }
        screen.onBackPressedDispatcher.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("Exit the player?" in dialog.texts())
        dialog.click("Exit")
        waitUntil { "home" in screen.texts() }
    }

    @Test
    fun choosingASubtitleTrackSelectsItOnThePlayer() {
        val player = ExoPlayer.Builder(host).build()
        val french = TrackGroup(Format.Builder().setSampleMimeType("text/vtt").setLanguage("fr").build())
        // One text track with a French VTT format that the player can handle and that is not
        // selected.
        val group = Tracks.Group(french, false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(false))
        val subtitlesShown = mutableStateOf<Any?>(true)
        // first switched off, as the dialog's "None" does
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()

        // The updater is called directly on this player, with no player screen involved.
        TrackSelectionUpdater(player, subtitlesShown, 1).invoke(TrackSelectionInfo(group, 0, "fr"))

        val parameters = player.trackSelectionParameters
        // Overrides are keyed by the TrackGroup itself, so the same instance finds the entry that
        // selects its track 0.
        assertEquals(0, parameters.overrides[french]!!.trackIndices.single())
        assertFalse(C.TRACK_TYPE_TEXT in parameters.disabledTrackTypes)
        assertEquals(false, subtitlesShown.value)
    }

    @Test
    fun withVlcChosenForMoviesInPlayerSettingsPlayingHandsTheUrlToIt() {
        // Registers a package with that name in the shadow package manager so the settings screen
        // can find the external player.
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "org.videolan.vlc" })
        val screen = showScreen { PlayerSettingsScreen(false, null, null, it, 0, 7) }
        waitUntil { "External player: VLC" in screen.texts() }
        screen.click("Movies in VLC")
        // Reads the view model from the activity's store; the assertions expect the click to have
        // changed that instance.
        val settings = ViewModelProvider(screen)[PlayerSettingsViewModel::class.java]
        assertTrue(settings.useMoviesExternalPlayer.value)
        assertFalse(settings.useSeriesExternalPlayer.value)

        var intent: Intent? = null
        // The URL is never fetched here; it only has to come back unchanged as the intent's data.
        val player = openFromHome("http://127.0.0.1:1/movie/u/p/7.mp4")
        // nextStartedActivity removes the recorded start from Robolectric's queue, so the intent
        // is captured inside the wait; a second call would not return it again.
        waitUntil { shadowOf(player).nextStartedActivity?.also { intent = it } != null }
        // After handing the URL off, the player route returns to "home".
        waitUntil { "home" in player.texts() }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("org.videolan.vlc", intent!!.`package`)
        assertEquals("http://127.0.0.1:1/movie/u/p/7.mp4", intent!!.dataString)
    }
}
