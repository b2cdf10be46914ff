package com.altaro.app.tv

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.AppModule
import device.UiState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.repository.FavoriteRepository
import provider.NtpTimeServer
import provider.XtreamProviderServer
import java.io.File
import java.time.LocalDate

/** The app as the launcher starts it: MainActivity, its root and the navigation graph, from "splash" on. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val firestore = AppModule.provideFirestore()
    private val mac = runBlocking { UiState.getMacAndKey(app, firestore).first }
    private val device = firestore.collection("MAC_Activations").document(mac)
    private val ntp = NtpTimeServer()
    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Online, with this device unknown to the stores (they outlive a test) and the time server on this machine. */
    @Before
    fun setUp() {
        online()
        device.delete()
        firestore.collection("APPCONFIG").document("NTP").set(mapOf("ntpServers" to listOf(mapOf("host" to "127.0.0.1", "enabled" to true))))
    }

    @After
    fun tearDown() {
        firestore.collection("Admins").document(mac).delete()
        closeApp()
        ntp.close()
    }

    /** Waits for [text] on screen. */
    private fun MainActivity.shows(text: String) =
        runCatching { waitUntil(60) { texts().any { text in it } } }.getOrElse { throw AssertionError("no $text in ${texts()}") }

    /** A trial that has run out: the start-up check sends the device to the activation, which keeps it there. */
    private fun expiredTrial() = device.set(mapOf("isAuthorized" to "TRUE", "keyID" to "K1", "expiryDate" to "2026-01-31",
        "lastVerifiedDate" to "2026-02-01"))

    @Test
    fun aDeviceWithoutAValidActivationStartsAtSplashAndReachesActivationWhoseExitTakesTheFocus() {
        expiredTrial()
        val activity = launchApp()
        activity.shows("Trial Expired")
        waitUntil { activity.root().focused() == listOf("EXIT") }
    }

    /** The admin panel's one way in: a long touch on the activation screen's logo, then OPEN on an admin device. */
    @Test
    fun onAnAdminDeviceALongTouchOnTheActivationLogoOpensTheAdminPanel() {
        expiredTrial()
        firestore.collection("Admins").document(mac).set(mapOf("note" to "desk"))
        val activity = launchApp()
        activity.shows("Trial Expired")
        // the logo has no semantics of its own: it ends 8 or 12 dp above the card (the one traversal group), centred
        val card = activity.root().all().first { it.config.getOrNull(SemanticsProperties.IsTraversalGroup) == true }.boundsInWindow
        val logo = Offset(card.center.x, card.top - 20 * activity.resources.displayMetrics.density)
        activity.window.decorView.viewRootImpl.run {
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, logo.x, logo.y, 0)
                .apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            dispatchInputEvent(touch(MotionEvent.ACTION_DOWN))
            // held a second of the device's clock, on which the long-press timeout runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            dispatchInputEvent(touch(MotionEvent.ACTION_UP))
        }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().click("OPEN")
        activity.shows("Search by MAC, KID or Note...")
    }

    private fun activated() = device.set(mapOf("isAuthorized" to true, "keyID" to "K1", "appVersion" to "1.1.0",
        "expiryDate" to LocalDate.now().plusYears(1).toString(), "lastVerifiedDate" to LocalDate.now().toString()))

    /** Launches the app with [server]'s playlist current and waits for home to have loaded it. */
    private fun launchWithPlaylist(server: XtreamProviderServer): MainActivity {
        val accounts = AppModule.provideAccountRepository(AppModule.provideAppDatabase(app))
        runBlocking {
            accounts.saveXtreamAccount("Living room", server.baseUrl, "viewer", "pw", expDate = "4102444800")
            accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
        }
        val activity = launchApp()
        activity.shows("User: viewer")
        // cards ignore clicks until the first load of the playlist is done
        waitUntil(60) { activity.texts().let { "3 items" in it && it.none { text -> text.startsWith("Loading") || text == "DONE." } } }
        return activity
    }

    @Test
    fun anActivatedDeviceWithAPlaylistReachesHomeWhoseCardsOpenTheirRoutesAndBackReturnsHome() {
        activated()
        XtreamProviderServer(File("src/test/resources/home/xtream.json")).use { server ->
            // the favourites card opens only with a favourite saved
            runBlocking { FavoriteRepository(AppModule.provideAppDatabase(app).favoriteDao())
                .toggleFavorite(FavoriteEntity("101", "World News", "", null, "live")) }
            val activity = launchWithPlaylist(server)
            // the remote moves from card to card; OK opens its route, and Back returns home with that card focused
            val (right, down, left) = listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)
            listOf(Triple("Live TV", "All channels", intArrayOf()), Triple("Movies", "DRAMA (2)", intArrayOf(right)),
                Triple("Series", "1 series", intArrayOf(right)), Triple("Favorites", "Favourites", intArrayOf(right)),
                Triple("Settings", "Language", intArrayOf(down, left)), Triple("Playlist", "PLAYLISTS", intArrayOf(left, left))
            ).forEach { (card, route, keys) ->
                activity.window.press(*keys, KeyEvent.KEYCODE_DPAD_CENTER)
                activity.shows(route)
                activity.window.press(KeyEvent.KEYCODE_BACK)
                runCatching { waitUntil { card in activity.root().focused() } }.getOrElse { throw AssertionError("$card not focused in ${activity.texts()}") }
            }
        }
    }

    @Test
    fun theStreamFormatChosenInTheSettingsIsTheExtensionOfTheChannelsUrls() {
        activated()
        XtreamProviderServer(File("src/test/resources/home/xtream.json")).use { server ->
            val activity = launchWithPlaylist(server)
            fun firstChannel() = runBlocking { activity.contentRepository.loadCachedLive(server.baseUrl, "viewer", "pw", false, false) }
                .first().streamUrl
            assertEquals("${server.baseUrl}/live/viewer/pw/101.ts", firstChannel())
            activity.click("Settings")
            activity.shows("Stream format")
            activity.click("Stream format")
            waitUntil { "HLS" in activity.texts() }
            activity.click("HLS")
            // the playlist reloads with the HLS streams' extension
            waitUntil(60) { firstChannel() == "${server.baseUrl}/live/viewer/pw/101.m3u8" }
        }
    }

    @Test
    fun theLanguageChosenInTheSettingsShowsFromTheStart() {
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("app_language", "fr").commit()
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        launchApp().shows("Réessayer")
    }

    @Test
    fun withoutNetworkTheErrorShowsAndRetryGoesBackThroughTheStartUpCheck() {
        expiredTrial()
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        val activity = launchApp()
        activity.shows("No internet connection")
        online()
        activity.click("Retry")
        activity.shows("Trial Expired")
    }
}
