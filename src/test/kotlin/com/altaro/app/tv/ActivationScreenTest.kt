/*
 * Shows the activation route with ErrorScreen and checks what it writes to MAC_Activations and
 * what it displays. The device's document id comes from UiState, the same source the app uses.
 * Before each test that document is deleted, so each test decides the device's state itself. The
 * activated counter records each call of the screen's onActivated callback.
 */
package com.altaro.app.tv

import android.os.Looper
import app.layout.ErrorScreen
import com.altaro.app.tv.data.remote.ActivationManager
import com.google.firebase.firestore.FirebaseFirestore
import device.UiState
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.NtpTimeServer

/** The "activation" route's root as the navigation calls it, with its Hilt view model and the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivationScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Computed once per test instance through UiState.getMacAndKey, which keeps the id in
     * preferences, so the screen looks up this same document.
     */
    private val mac = runBlocking { UiState.getMacAndKey(app, firestore).first }
    private val activations = firestore.collection("MAC_Activations")
    private var activated = 0

    /**
     * The first callback counts activations, so tests can assert it has not fired yet or fired
     * exactly once.
     */
    private fun open() = showScreen { ErrorScreen({ activated++ }, {}, null, it, 0) }

    /** The stand-in store lives as long as the test run: each test starts with this device unknown to it. */
    @Before
    fun forget() {
        activations.document(mac).delete()
    }

    @Test
    fun aNewDeviceRegistersAFourteenDayTrialShowsItAndMovesOn() {
        firestore.collection("APPCONFIG").document("NTP").set(mapOf("ntpServers" to listOf(mapOf("host" to "127.0.0.1", "enabled" to true))))
        NtpTimeServer().use {
            val screen = open()
            waitUntil { "ACTIVATED SUCCESSFULLY!" in screen.texts() }
            val trial = activations.document(mac).get().result
            // The expected expiry is today plus 14 days, formatted as yyyy-MM-dd in Locale.US to
            // match the stored string.
            val expiry = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 14) }.time
            assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(expiry), trial.getString("expiryDate"))
            assertEquals("New Device Trial", trial.getString("note"))
            assertEquals("SERVEUR", trial.getString("ntpSource"))
            // The success text appears before onActivated fires, so the count is still 0 here and
            // only rises later.
            assertEquals(0, activated)
            waitUntil { activated > 0 }
            assertTrue(ActivationManager(app, firestore).isDeviceActivated())
        }
    }

    @Test
    fun aDeviceWhoseStoredExpiryHasPassedShowsItsCodeAndTheExpiredMessage() {
        activations.document(mac).set(mapOf("isAuthorized" to "TRUE", "keyID" to "K1", "expiryDate" to "2026-01-31",
            "lastVerifiedDate" to "2026-02-01"))
        val screen = open()
        waitUntil { "Trial Expired" in screen.texts() }
        // The expired screen shows the device's MAC so the user can quote it.
        assertTrue(mac in screen.texts())
        assertFalse(ActivationManager(app, firestore).isDeviceActivated())
        assertEquals(0, activated)
    }

    @Test
    fun anAuthorizedDeviceReachesSuccessAndCallsOnActivatedOnce() {
        activations.document(mac).set(mapOf("isAuthorized" to true, "keyID" to "K1", "expiryDate" to "2026-02-01",
            "lastVerifiedDate" to "2026-01-31", "isSubscription" to true))
        open()
        waitUntil { activated > 0 }
        // Runs the main looper 3 seconds further, so a delayed second call would have happened by
        // now. The count must stay at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, activated)
        assertTrue(ActivationManager(app, firestore).isDeviceActivated())
        assertTrue(ActivationManager(app, firestore).isSubscription())
    }
}
