package com.altaro.app.tv

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.di.AppModule
import app.ui.admin.AdminCallbacks
import app.ui.admin.DeviceSaveHandler
import app.ui.admin.deleteMacActivation
import app.ui.admin.saveRemoteMessage
import app.ui.auth.checkActivation
import app.ui.auth.setupActivation
import com.altaro.app.tv.data.remote.RemoteMessage
import com.altaro.app.tv.data.remote.RemoteMessageManager
import com.altaro.app.tv.ui.admin.AdminViewModel
import com.altaro.app.tv.ui.admin.DeviceActivation
import com.altaro.app.tv.ui.admin.DevicePlaylist
import com.altaro.app.tv.ui.auth.ActivationViewModel
import device.UiState
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.NtpTimeServer

/**
 * Device activation and trial, cloud playlist sync, trial messages and the admin panel: the view models from the
 * app's Hilt graph, on the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CloudServicesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setup() takes the activity to resumed, so it can serve as the ViewModelStoreOwner for both
     * view models.
     */
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val admin = ViewModelProvider(host)[AdminViewModel::class.java]
    private val activationModel = ViewModelProvider(host)[ActivationViewModel::class.java]
    private val firestore = admin.firestore
    private val sync = admin.firebaseSyncManager
    private val activation = activationModel.activationManager
    private val db = AppModule.provideAppDatabase(app)
    private val accounts = AppModule.provideAccountRepository(db)
    /**
     * Starts answering NTP as soon as the test instance is built, so it is ready before
     * ntpOnThisMachine saves 127.0.0.1. close() shuts it down.
     */
    private val ntp = NtpTimeServer()
    private val devices = firestore.collection("MAC_Activations")

    /** Runs an admin action and waits for its outcome message or error. */
    private fun AdminViewModel.act(action: AdminViewModel.() -> Unit) {
        // Clearing first stops an error left by an earlier action from ending the wait at once.
        clearError()
        action()
        waitUntil { (uiState.value.message != null || uiState.value.error != null) && !uiState.value.loading }
    }

    private fun AdminViewModel.device(mac: String): DeviceActivation {
        // Reloads from Firestore so the returned device reflects the latest saves, and fails with
        // first if the MAC is missing.
        loadDevices()
        waitUntil { !uiState.value.loading }
        return uiState.value.devices.first { it.deviceMac == mac }
    }

    /**
     * Saves through the same handler the edit dialog uses. Any argument left out keeps the
     * device's current value, and a different mac moves the device to a new document.
     */
    private fun AdminViewModel.save(device: DeviceActivation, mac: String = device.deviceMac, expiry: String = device.expiryDate, playlists: Map<String, DevicePlaylist> = device.playlists) =
        act {
            DeviceSaveHandler(this, device, mutableStateOf(device)).saveDevice(
                mac, device.deviceName, device.keyID, device.isAuthorized, expiry, device.lastVerifiedDate, device.note, device.isSubscription, playlists
            )
        }

    /**
     * Recomputed on each read, but UiState keeps the id in preferences, so every read gives the
     * same MAC.
     */
    private val mac get() = runBlocking { UiState.getMacId(app, firestore) }

    /** The start (playlist sync) registers the device; the activation screen then checks it. */
    private fun startAndActivate(): ActivationViewModel {
        // The sync runs first because it is what registers the device. setupActivation then finds
        // the document and checks it.
        runBlocking { sync.syncPlaylists() }
        runBlocking { activationModel.setupActivation(app) }
        waitUntil { !activationModel.uiState.value.loading }
        return activationModel
    }

    private fun fillSlot2AndSync(active: Boolean = true) {
        val device = admin.device(mac)
        val slot = DevicePlaylist(active, "Cloud TV", "xtream", "http://127.0.0.1:1", "user", "pass")
        // Fills only playlist_2 and keeps the other slots. The sync afterwards turns the slot
        // into, or removes, a local remote account.
        admin.save(device, playlists = device.playlists + ("playlist_2" to slot))
        runBlocking { sync.syncPlaylists() }
    }

    /** Every start reads the time from the NTP servers the admin lists: point them at this machine. */
    @Before
    fun ntpOnThisMachine() {
        // Waits until the default NTP servers have loaded, so updating index 0 does not race the
        // initial load.
        waitUntil { admin.uiState.value.ntpServers.isNotEmpty() && !admin.uiState.value.loading }
        admin.act { updateNtpServer(0, "127.0.0.1", true); saveNtpServers() }
    }

    @After
    fun close() {
        ntp.close()
        db.close()
    }

    @Test
    fun aNewDeviceRegistersOnStartOnA14DayTrialAndTheActivationCheckPasses() = runBlocking {
        assertFalse(activation.isDeviceActivated(app))
        val vm = startAndActivate()
        val doc = devices.document(mac).get().await()
        assertEquals(LocalDate.now().plusDays(14).toString(), doc.getString("expiryDate"))
        assertEquals("SERVEUR", doc.getString("ntpSource"))
        assertEquals(true, doc.getBoolean("isAuthorized"))
        // Registration creates all six slots, playlist_1 to playlist_6, and every one of them is
        // inactive.
        assertEquals(listOf(false), (1..6).map { (doc.get("playlist_$it") as Map<*, *>)["isActive"] }.distinct())
        assertTrue(vm.uiState.value.success)
        assertTrue(activation.isDeviceActivated(app))
    }

    @Test
    fun aFilledSlotBecomesALocalAccountOnSyncAndGoesWhenTheSlotIsEmptied() = runBlocking {
        startAndActivate()
        fillSlot2AndSync()
        val synced = accounts.getRemoteAccountsOnce().single()
        assertEquals("playlist_2" to "Cloud TV", synced.remoteDocId to synced.name)
        // Saving the slot as inactive and syncing removes the local account that was made from it.
        fillSlot2AndSync(active = false)
        assertTrue(accounts.getRemoteAccountsOnce().isEmpty())
    }

    @Test
    fun aDeviceWhoseExpiryHasPassedGetsTrialExpiredAndLosesItsRemoteAccounts() = runBlocking {
        val vm = startAndActivate()
        fillSlot2AndSync()
        // A past expiry makes the next sync drop the remote accounts and the device report not
        // activated.
        admin.save(admin.device(mac), expiry = "2020-01-01")
        sync.syncPlaylists()
        assertTrue(accounts.getRemoteAccountsOnce().isEmpty())
        assertFalse(activation.isDeviceActivated(app))
        vm.checkActivation(mac)
        assertEquals("Trial Expired", vm.uiState.value.error)
    }

    @Test
    fun theEligibleTrialMessageIsShownAndKeptFor12Hours() = runBlocking {
        val messages = RemoteMessageManager(app, firestore, activation)
        admin.act { runBlocking { saveRemoteMessage(this@act, RemoteMessage(title = "Welcome", text = "Enjoy", isActive = true)) } }
        // Before the start registers the device, no message is eligible even though an active one
        // exists.
        assertNull(messages.getEligibleMessage())
        startAndActivate()
        assertEquals("Welcome", messages.getEligibleMessage()?.title)
        val id = admin.uiState.value.remoteMessages.single { it.title == "Welcome" }.id
        // The message already shown is still returned after the admin deletes it.
        admin.act { AdminCallbacks(this).onDelete(id) }
        assertEquals("Welcome", messages.getEligibleMessage()?.title)
    }

    @Test
    fun theAdminListsSearchesEditsAndDeletesADeviceAndAnUnknownDeviceIsNotFound() = runBlocking {
        val vm = startAndActivate()
        val device = admin.device(mac)
        admin.updateSearchQuery(" ${device.keyID.lowercase()} ")
        assertEquals(listOf(device), admin.uiState.value.filteredDevices)
        // The reversed MAC is a new document id. Saving under it moves the device and keeps its
        // keyID.
        val newMac = mac.reversed()
        admin.save(device, mac = newMac)
        assertFalse(devices.document(mac).get().await().exists())
        assertEquals(device.keyID, devices.document(newMac).get().await().getString("keyID"))
        admin.act { runBlocking { deleteMacActivation(newMac) } }
        assertFalse(devices.document(newMac).get().await().exists())
        vm.checkActivation(newMac)
        assertEquals("Device not found.", vm.uiState.value.error)
    }

    @Test
    fun movingADeviceThatNoLongerExistsFailsAndWritesNothing() = runBlocking {
        val gone = DeviceActivation(deviceMac = "00:00:00:00:00:01")
        // Moving a device that has no document reports "Device not found." and does not create the
        // target document.
        admin.save(gone, mac = "00:00:00:00:00:02")
        assertEquals("Device not found.", admin.uiState.value.error)
        assertFalse(devices.document("00:00:00:00:00:02").get().await().exists())
    }

    @Test
    fun theAdminSavesAndTestsTheNtpServers() = runBlocking {
        val stored = firestore.collection("APPCONFIG").document("NTP").get().await().get("ntpServers") as List<*>
        // Confirms the NTP server saved in setup as the first stored entry, in the host and
        // enabled form that the app reads back.
        assertEquals(mapOf("host" to "127.0.0.1", "enabled" to true), stored.first())
        assertEquals("127.0.0.1", admin.uiState.value.ntpServers.first().host)
        admin.testNtpServer(0)
        waitUntil { admin.uiState.value.ntpTests[0]?.testing == false }
        assertEquals(true, admin.uiState.value.ntpTests[0]?.connected)
    }
}
