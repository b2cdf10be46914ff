/*
 * Runs the splash screen's start-up decision under Robolectric and checks which one of its
 * callbacks fires, or which dialog it shows instead. Each callback appends its route name to
 * calls, so one assertion shows both the route picked and that it was picked only once. setUp puts
 * the device online, deletes this device's MAC_Activations document and points the NTP config at
 * the local time server. Each test then shapes the cloud store, remote config or connectivity
 * before open(), and waits with waitUntil(60) for a call or a dialog.
 */
package com.altaro.app.tv

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import app.di.AppModule
import app.layout.SplashScreen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import device.UiState
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import provider.NtpTimeServer

/** The "splash" route's root as the navigation calls it: its start-up decision ends in one of its callbacks. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val firestore = AppModule.provideFirestore()
    private val accounts = AppModule.provideAccountRepository(AppModule.provideAppDatabase(app))
    /**
     * The MAC comes from UiState.getMacAndKey with this application and store, and names this
     * device's document in MAC_Activations.
     */
    private val mac = runBlocking { UiState.getMacAndKey(app, firestore).first }
    private val device = firestore.collection("MAC_Activations").document(mac)
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val ntp = NtpTimeServer()
    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val connectivity = shadowOf(connectivityManager)
    /**
     * Route names in the order the splash's callbacks fired; an empty list means no route was
     * taken.
     */
    private val calls = mutableListOf<String>()

    /**
     * Passes one recorder per outcome, in the order home, auth, activate, date error, network
     * error; the null and the trailing 0 go in as they stand. Its result is the activity the
     * maintenance test checks for finishing.
     */
    private fun open() = showScreen {
        SplashScreen({ calls += "home" }, { calls += "auth" }, { calls += "activate" }, { calls += "date error" },
            { calls += "network error" }, null, it, 0)
    }

    /**
     * The device is online, and the stores outlive a test: each test starts with this device unknown to them and the
     * time server on this machine.
     */
    @Before
    fun setUp() {
        online()
        // Each test starts as an unregistered device; tests that need an activation write it again
        // with activatedDevice.
        device.delete()
        // A single enabled NTP host on the loopback address, where ntp serves time for this test.
        firestore.collection("APPCONFIG").document("NTP").set(mapOf("ntpServers" to listOf(mapOf("host" to "127.0.0.1", "enabled" to true))))
    }

    @After
    fun tearDown() {
        ntp.close()
        // Remote config is one process-wide instance, so values a test set are emptied and
        // activated again before the next test.
        remoteConfig.serverValues = emptyMap()
        remoteConfig.fetchAndActivate()
    }

    /**
     * An authorized record that expires a year from today and was verified today; both dates are
     * computed at run time, so the record never ages out.
     */
    private fun activatedDevice() = device.set(mapOf("isAuthorized" to true, "keyID" to "K1", "appVersion" to "1.1.0",
        "expiryDate" to LocalDate.now().plusYears(1).toString(), "lastVerifiedDate" to LocalDate.now().toString()))

    @Test
    fun withoutNetworkOrAccountItReportsTheNetworkError() {
        // No active network and no saved account, so the network error is the only outcome
        // expected.
        connectivity.setActiveNetworkInfo(null)
        open()
        waitUntil(60) { calls.isNotEmpty() }
        assertEquals(listOf("network error"), calls)
    }

    @Test
    fun aNewDeviceOnlineRegistersItsTrialAndGoesToActivation() {
        open()
        waitUntil(60) { calls.isNotEmpty() }
        assertEquals(listOf("activate"), calls)
        // The document deleted in setUp exists again, so the splash wrote this device's record
        // itself.
        assertTrue(device.get().result.exists())
    }

    @Test
    fun anActivatedDeviceWithAPlaylistGoesHome() {
        activatedDevice()
        // A current M3U account on top of the activation; with it the expected route is home.
        runBlocking { accounts.setCurrentAccount(accounts.saveM3uAccount("Home", "http://127.0.0.1:9/list.m3u")) }
        open()
        waitUntil(60) { calls.isNotEmpty() }
        assertEquals(listOf("home"), calls)
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialogAndGoesNowhere() {
        activatedDevice()
        // force_update with latest_version 5 as a Long; the dialog's message and downloader code
        // below come from these values.
        remoteConfig.serverValues = mapOf("force_update" to true, "latest_version" to 5L, "update_url" to "127.0.0.1/app.apk",
            "update_downloader_code" to "4711", "update_message" to "Version 5 is out")
        open()
        waitUntil(60) { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog().texts()
        assertEquals(listOf("Update required", "Version 5 is out", "code downloader : 4711", "UPDATE NOW", "EXIT"), dialog)
        // While the update dialog is up, no route callback fires.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun maintenanceShowsItsMessageWhoseExitTakesTheFocusAndClosesTheApp() {
        // is_app_active false with a message; the device document stays deleted, so maintenance is
        // decided without any activation.
        remoteConfig.serverValues = mapOf("is_app_active" to false, "maintenance_message" to "Back at six")
        val main = Thread.currentThread()
        val crashes = mutableListOf<Throwable>()
        // A crash on the main thread from the delayed focus request is collected here instead of
        // ending the run, so it can be asserted absent.
        main.setUncaughtExceptionHandler { _, crash -> crashes += crash }
        try {
            val activity = open()
            waitUntil(60) { ShadowDialog.getLatestDialog() != null }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(listOf("Maintenance", "Back at six", "EXIT"), dialog.texts())
            // the dialog asks for the focus after half a second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Idling past that half second has run the focus request; any exception it threw is
            // now in crashes.
            assertEquals(emptyList<Throwable>(), crashes)
            // Among the dialog's Compose nodes, only the EXIT button holds the focus.
            assertEquals(listOf("EXIT"), dialog.window!!.decorView.composeRoot()!!.focused())
            // A D-pad centre press on the dialog window activates the focused EXIT, which finishes
            // the activity rather than calling a route.
            dialog.window!!.press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue(activity.isFinishing)
            assertEquals(emptyList<String>(), calls)
        } finally {
            // Restored in finally so later tests on this thread get default crash handling again.
            main.uncaughtExceptionHandler = null
        }
    }
}
