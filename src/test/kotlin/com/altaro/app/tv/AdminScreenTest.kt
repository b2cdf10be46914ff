/*
 * Shows the admin route and drives it through its on-screen texts: the search field, the edit
 * dialog, the message form and the refresh button. Changes are checked both on screen and in
 * Firestore. Before and after each test, two known devices are written and the stored NTP config
 * is deleted, so every test starts from the same devices and the default NTP servers.
 */
package com.altaro.app.tv

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.layout.AdminScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "admin" route's root as the navigation calls it, with its Hilt view model and the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdminScreenTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val activations = firestore.collection("MAC_Activations")
    /**
     * Fixed MAC ids that differ only in the last byte, so a search on "00:02" can tell them apart.
     */
    private val kitchen = "AA:00:00:00:00:01"
    private val bedroom = "AA:00:00:00:00:02"

    private fun open() = showScreen { AdminScreen({}, null, it, 0) }

    /**
     * Writes a full, authorised device document with a fresh lastSeen. set replaces any earlier
     * document, so calling it again resets an edited note.
     */
    private fun register(mac: String, note: String) = activations.document(mac).set(mapOf("deviceName" to "TV", "keyID" to "K",
        "isAuthorized" to true, "expiryDate" to "2027-01-01", "note" to note, "lastSeen" to Timestamp.now()))

    /** Each test starts from the default NTP servers, and leaves none saved for the tests after it. */
    @Before
    @After
    fun registerTwoDevices() {
        register(kitchen, "kitchen")
        register(bedroom, "bedroom")
        firestore.collection("APPCONFIG").document("NTP").delete()
    }

    @Test
    fun theListShowsBothDevicesAndTheSearchNarrowsToOne() {
        val screen = open()
        waitUntil { kitchen in screen.texts() && bedroom in screen.texts() }
        // Upper case with a trailing space must still match the note "kitchen", so the search is
        // expected to ignore case and surrounding spaces.
        screen.type("Search by MAC, KID or Note...", "KITCHEN ")
        waitUntil { bedroom !in screen.texts() }
        assertTrue(kitchen in screen.texts())
    }

    @Test
    fun aDevicesEditedNoteIsSavedAndADeletedDeviceIsGone() {
        val screen = open()
        waitUntil { bedroom in screen.texts() }
        // Narrowing to one device first makes sure the single Edit button clicked next belongs to
        // the bedroom device.
        screen.type("Search by MAC, KID or Note...", "00:02")
        waitUntil { kitchen !in screen.texts() }
        screen.click("Edit")
        waitUntil { "Edit Device Identity" in screen.texts() }
        screen.type("Client Note (Visible to Admin)", "guest room")
        screen.click("SAVE ALL CHANGES")
        // The saved note must reach Firestore while the untouched keyID "K" stays the same.
        waitUntil { activations.document(bedroom).get().result.getString("note") == "guest room" }
        assertEquals("K", activations.document(bedroom).get().result.getString("keyID"))
        // The list row shows device name, key id and note joined by " · ", so this confirms the
        // list reloaded the edit.
        waitUntil { "TV · K · guest room" in screen.texts() }
        screen.click("Delete")
        waitUntil { !activations.document(bedroom).get().result.exists() }
        waitUntil { bedroom !in screen.texts() }
    }

    @Test
    fun aNewMessageForAllTrialDevicesIsStoredAndListed() {
        val screen = open()
        waitUntil { "New Message" in screen.texts() }
        screen.click("New Message")
        waitUntil { "SAVE MESSAGE" in screen.texts() }
        screen.type("Title", "Welcome")
        screen.type("Content", "Enjoy the trial")
        screen.click("SAVE MESSAGE")
        waitUntil { screen.texts().any { "title=Welcome" in it } }
        // A message saved with no target chosen is stored as active for ALL_TRIAL devices.
        val stored = firestore.collection("Remote_Messages").get().result.documents.single { it.getString("title") == "Welcome" }
        assertEquals("ALL_TRIAL", stored.getString("targetType"))
        assertEquals(true, stored.getBoolean("isActive"))
    }

    @Test
    fun aDeviceRegisteredAfterTheListLoadedShowsOnRefresh() {
        val screen = open()
        waitUntil { kitchen in screen.texts() }
        val hall = "AA:00:00:00:00:03"
        register(hall, "hall")
        // Finds the clickable node whose subtree carries the content description "Refresh" and
        // runs its click action directly, since that button has no text to click by.
        screen.root().all().first { node -> node.config.contains(SemanticsActions.OnClick) &&
            node.all().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Refresh") } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { hall in screen.texts() }
        // The hall device is removed here because the shared setup only resets the kitchen and
        // bedroom devices.
        activations.document(hall).delete()
    }
}
