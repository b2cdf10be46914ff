/*
 * Tests the playlists screen in a navigation host beside a "home" route under a 1600x900
 * television configuration: adding Xtream, cloud, phone-linked and local M3U playlists, the limit
 * of ten, the admin cloud sync, the card options, focus handling and the QR code. The screen is
 * built lazily, and so is the view model taken from its activity. Any use of the view model, its
 * repository or the screen therefore creates the activity, so each test sets Firestore documents
 * or saves accounts before or after that as it needs. Elements are found in the flattened
 * semantics tree and their click, long-click, text and focus actions are invoked directly. D-pad
 * input goes through the window's view root. After each test the provider and the view model's
 * local server are stopped, and the remote config values are cleared.
 */
package com.altaro.app.tv.playlists

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.layout.PlaylistScreen
import c0.compose
import c0.q_2
import com.altaro.app.tv.HostActivity
import com.altaro.app.tv.all
import com.altaro.app.tv.click
import com.altaro.app.tv.composeRoot
import com.altaro.app.tv.fields
import com.altaro.app.tv.focused
import com.altaro.app.tv.root
import com.altaro.app.tv.press
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import com.altaro.app.tv.waitUntil
import com.google.firebase.firestore.FirebaseFirestore
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import device.UiState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.InetAddress
import java.net.ServerSocket
import localserver.stopServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import provider.XtreamProviderServer

/** The "playlists" route's root in a navigation graph beside "home", its view models from the app's Hilt graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h900dp-television")
class PlaylistScreenTest {
    private val provider = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    /**
     * Lazy so each test decides what happens before the activity appears; selecting a card must
     * have "home" to navigate to.
     */
    private val screen by lazy { showScreen {
        it.compose {
            val nav = rememberNavController()
            NavHost(nav, "playlists") {
                composable("playlists") { PlaylistScreen(nav, null, q_2.wrap(currentComposer), 0) }
                composable("home") { Text("HOME") }
            }
        }
    } }
    /**
     * Reading this builds the screen if nothing has yet.
     */
    private val model by lazy { ViewModelProvider(screen)[PlaylistViewModel::class.java] }
    private val accounts get() = model.accountRepository
    /**
     * getInstance returns the process-wide instance, so values set here stay visible to later
     * tests unless close() clears them.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun close() {
        provider.close()
        stopServer(model.serverManager)
        // Clears the values set here and activates them, so a port chosen by the phone-link test
        // does not reach the next test.
        remoteConfig.serverValues = emptyMap()
        remoteConfig.fetchAndActivate()
    }

    /**
     * Flattens the semantics tree under the screen's compose root, so every node can be searched
     * by its properties.
     */
    private fun HostActivity.nodes() = root().all()

    /**
     * Looks two levels deep, at the node, its children and their children, for a Text entry
     * exactly equal to text. A node without Text counts as showing nothing.
     */
    private fun SemanticsNode.shows(text: String): Boolean = (listOf(this) + children.flatMap { listOf(it) + it.children })
        .any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Whether the focused element shows [text]. */
    private fun HostActivity.focused(text: String) = nodes().any { it.config.getOrNull(SemanticsProperties.Focused) == true && it.all().any { n -> n.shows(text) } }

    /** Clicks the innermost clickable element that shows [text] (the dialog's scrim is clickable too). */
    private fun tap(text: String) {
        // last{} throws when nothing matches, so a missing element fails the test at once instead
        // of tapping something else.
        val target = screen.nodes().last { it.config.contains(SemanticsActions.OnClick) && it.all().any { n -> n.shows(text) } }
        // Invoking the semantics action skips touch events and hit-testing, so the element does
        // not need a layout position.
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the field labelled [label] of the add-playlist dialog. */
    private fun type(label: String, value: String) {
        val field = screen.nodes().first { it.config.contains(SemanticsActions.SetText) && it.shows(label) }
        // SetText replaces the field's whole value rather than appending to it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun addXtream(password: String) {
        waitUntil { "Add playlist" in screen.texts() }
        screen.click("Add playlist")
        waitUntil { "Xtream server" in screen.texts() }
        tap("Xtream server")
        waitUntil { "Server URL" in screen.texts() }
        type("Server URL", provider.baseUrl)
        type("Playlist name", "Provider")
        type("Username", "viewer")
        type("Password", password)
        // Next submits the form; callers then wait for either the saved card or an error message.
        tap("Next")
    }

    @Test
    fun anXtreamPlaylistWithGoodCredentialsIsAddedAndItsCardShown() {
        addXtream("s3cret")
        // The form's "Server URL" label going away shows the dialog closed after the save.
        waitUntil { "Provider" in screen.texts() && "Server URL" !in screen.texts() }
        val saved = runBlocking { accounts.getAllAccountsOnce() }.single()
        assertEquals(listOf(provider.baseUrl, "viewer", "xtream"), listOf(saved.serverUrl, saved.username, saved.type))
    }

    @Test
    fun badXtreamCredentialsShowTheErrorAndAddNothing() {
        addXtream("wrong")
        waitUntil { "Wrong username or password" in screen.texts() }
        // On bad credentials the form stays open and no account is written.
        assertTrue("Server URL" in screen.texts())
        assertEquals(0, runBlocking { accounts.getAllAccountsOnce() }.size)
    }

    @Test
    fun theEleventhPlaylistIsRefused() {
        // Ten M3U accounts are saved through the repository while the screen is up; the wait for
        // "List 10" shows the screen has picked up all of them.
        runBlocking { (1..10).forEach { accounts.saveM3uAccount("List $it", "${provider.baseUrl}/$it.m3u") } }
        waitUntil { "List 10" in screen.texts() }
        screen.click("ADD PLAYLIST")
        waitUntil { "You can keep up to 10 playlists: remove one first" in screen.texts() }
        assertFalse("Xtream server" in screen.texts())
        // Neither the type picker is shown nor an eleventh account stored.
        assertEquals(10, runBlocking { accounts.getAllAccountsOnce() }.size)
    }

    @Test
    fun theCloudLoginSavesTheFirstOfTheCloudServersThatAcceptsIt() {
        val servers = FirebaseFirestore.getInstance().collection("APPCONFIG").document("SERVERS")
        // The list puts another server before the provider; the assertion that the provider's URL
        // was saved shows the login passed over the earlier one.
        servers.set(mapOf("hiddenServers" to listOf("http://127.0.0.1:1", provider.baseUrl)))
        try {
            waitUntil { "Add playlist" in screen.texts() }
            screen.click("Add playlist")
            waitUntil { "Cloud servers" in screen.texts() }
            tap("Cloud servers")
            waitUntil { "Username" in screen.texts() }
            type("Username", "viewer")
            type("Password", "s3cret")
            tap("Next")
            waitUntil { "Cloud Server" in screen.texts() }
            val saved = runBlocking { accounts.getAllAccountsOnce() }.single()
            // A cloud login is stored with type "branded" rather than "xtream".
            assertEquals(listOf(provider.baseUrl, "viewer", "branded"), listOf(saved.serverUrl, saved.username, saved.type))
        } finally {
            // Deleted in finally so a failing assertion does not leave the document for later
            // tests.
            servers.delete()
        }
    }

    @Test
    fun anAdminsLongPressOnTheLogoSyncsThePlaylistsOfThisDeviceFromTheCloud() {
        val firestore = FirebaseFirestore.getInstance()
        // The first value of the returned pair is used as the document id of both the admin and
        // the activation documents.
        val mac = runBlocking { UiState.getMacAndKey(RuntimeEnvironment.getApplication(), firestore).first }
        val admin = firestore.collection("Admins").document(mac)
        val device = firestore.collection("MAC_Activations").document(mac)
        admin.set(mapOf("mac" to mac))
        // The activation document holds one active playlist under the key "playlist_1".
        device.set(mapOf("isAuthorized" to true, "expiryDate" to "Lifetime", "appVersion" to "1.1.0", "playlist_1" to
            mapOf("isActive" to true, "name" to "Cloud TV", "serverUrl" to provider.baseUrl, "username" to "viewer", "password" to "s3cret")))
        try {
            // With no playlist yet, the logo is the one element that takes a long press; it opens the dialog once the
            // screen's admin check has answered.
            waitUntil {
                // The long press is repeated on every poll because one made before the admin check
                // answers opens nothing.
                screen.nodes().firstOrNull { it.config.contains(SemanticsActions.OnLongClick) }?.config?.get(SemanticsActions.OnLongClick)?.action?.invoke()
                ShadowDialog.getLatestDialog()?.isShowing == true
            }
            ShadowDialog.getLatestDialog().click("Yes")
            waitUntil { "Cloud TV" in screen.texts() }
            // The synced account keeps the cloud field's key, linking the local row to its cloud
            // entry.
            assertEquals("playlist_1", runBlocking { accounts.getAllAccountsOnce() }.single().remoteDocId)
        } finally {
            admin.delete()
            device.delete()
        }
    }

    /** The screen's window has the focus out of touch mode, as on a TV. */
    private fun tv() = screen.window.decorView.viewRootImpl.run { touchModeChanged(false); windowFocusChanged(true) }

    /** The remote's key [code], [action] of a press that began at [down], as a device sends it to the screen's window. */
    private fun key(code: Int, action: Int, down: Long) = screen.window.decorView.viewRootImpl.dispatchInputEvent(
        KeyEvent(down, SystemClock.uptimeMillis(), action, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_DPAD))

    /** Runs the main looper for [millis] ms, of its clock and of real time, without laying the screen out (texts() does). */
    private fun idle(millis: Int) = repeat(millis / 100) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    /** Holds the remote's OK for a second on the card that shows [name]: its options open in their own window. */
    private fun options(name: String): Dialog {
        tv()
        waitUntil { name in screen.texts() }
        // The last node that can request focus and shows the name is the innermost one, the card
        // itself rather than an ancestor.
        val card = screen.nodes().last { it.config.contains(SemanticsActions.RequestFocus) && it.all().any { n -> n.shows(name) } }
        card.config[SemanticsActions.RequestFocus].action!!.invoke()
        waitUntil { screen.focused(name) }
        val down = SystemClock.uptimeMillis()
        key(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN, down)
        // A second between DOWN and UP makes the OK key a long press, which opens the options
        // dialog.
        idle(1000)
        key(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP, down)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aCardsEditButtonOpensTheServerFormOnThatPlaylistAndTheCardShowsTheNewName() {
        runBlocking { accounts.saveXtreamAccount("Provider", provider.baseUrl, "viewer", "s3cret") }
        options("Provider").click("RECONNECT")
        waitUntil { "Playlist name" in screen.texts() }
        // The form opens filled with the saved account's server URL.
        assertTrue(provider.baseUrl in screen.fields())
        type("Playlist name", "Renamed")
        tap("Next")
        waitUntil { "Renamed" in screen.texts() && "Server URL" !in screen.texts() }
        // Editing keeps a single account and only renames it.
        assertEquals(listOf("Renamed"), runBlocking { accounts.getAllAccountsOnce() }.map { it.name })
    }

    @Test
    fun aCardsRemoveButtonThenDeleteRemovesThatPlaylist() {
        runBlocking { accounts.saveM3uAccount("Old", "${provider.baseUrl}/old.m3u"); accounts.saveM3uAccount("Kept", "${provider.baseUrl}/kept.m3u") }
        // Two playlists are saved so the test can show that only the chosen one goes.
        options("Old").click("REMOVE")
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && "Delete" in texts() } == true }
        ShadowDialog.getLatestDialog().click("Delete")
        waitUntil { "Old" !in screen.texts() }
        assertEquals(listOf("Kept"), runBlocking { accounts.getAllAccountsOnce() }.map { it.name })
    }

    @Test
    fun theCurrentPlaylistsCardTakesTheFocusWhenTheScreenOpens() {
        // saveM3uAccount's result is passed straight to setCurrentAccount, so the second playlist
        // becomes current.
        runBlocking { accounts.saveM3uAccount("First", "${provider.baseUrl}/a"); accounts.setCurrentAccount(accounts.saveM3uAccount("Second", "${provider.baseUrl}/b")) }
        waitUntil { screen.focused("Second") }
    }

    @Test
    fun theAddDialogPutsTheRemoteOnEachStepsFirstItem() {
        // the empty screen's own focus job gives the button the focus first
        waitUntil { screen.focused("Add playlist") }
        screen.click("Add playlist")
        // Opening the add dialog moves the focus to its first item.
        waitUntil { screen.focused("Cloud servers") }
        tap("Xtream server")
        // Choosing the Xtream type moves the focus to the form's first field.
        waitUntil { screen.focused("Server URL") }
    }

    @Test
    fun selectingACardMakesItCurrentAndGoesHome() {
        runBlocking { accounts.saveM3uAccount("First", "${provider.baseUrl}/a"); accounts.saveM3uAccount("Second", "${provider.baseUrl}/b") }
        waitUntil { "Second" in screen.texts() }
        screen.click("Second")
        waitUntil { "HOME" in screen.texts() }
        // Clicking a card both stores it as the current account and navigates to "home".
        assertEquals("Second", runBlocking { accounts.getCurrentAccount() }?.name)
    }

    @Test
    fun thePhoneLinkShowsTheWebServersAddressAndPinAndAnM3uLinkAddedFromThePhoneShowsItsCardAndAMessage() {
        tv()
        // Binds port 0 to get a free loopback port, then closes the socket so the screen's web
        // server can take that port.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        remoteConfig.serverValues = mapOf("server_port" to port.toLong())
        // The screen's local web server reads its port from this remote config value.
        remoteConfig.fetchAndActivate()
        waitUntil { "Add playlist" in screen.texts() }
        screen.click("Add playlist")
        waitUntil { "From your phone" in screen.texts() }
        tap("From your phone")
        val card = phoneCard()
        // The card is showing by now, so the PIN flow already holds a value.
        val pin = model.serverManager.pinFlow.value!!
        assertTrue(pin in card.texts())
        // The address is checked only when the status has one; with no network address the check
        // is skipped.
        runBlocking { model.serverManager.statusFlow.first().info }?.let { assertTrue("http://$it:$port/" in card.texts()) }
        // the card holds the remote: its Cancel has the focus, and Up stays on it
        card.window!!.press(KeyEvent.KEYCODE_DPAD_UP)
        // After Up the focus is still on Cancel, the only focused element.
        assertEquals(listOf("Cancel"), card.window!!.decorView.composeRoot()!!.focused())

        val form = FormBody.Builder().add("name", "News").add("type", "m3u").add("url", "${provider.baseUrl}/news.m3u").build()
        // Plays the phone's part: a form post to the screen's web server, authorised by the PIN in
        // a cookie.
        val phone = Request.Builder().url("http://127.0.0.1:$port/add-server").header("Cookie", "auth_pin=$pin").post(form)
        // execute blocks until the server answers, and the response is closed at once because only
        // the side effect matters.
        OkHttpClient().newCall(phone.build()).execute().close()
        // the focus job's tries pass while nothing lays out the grid under the dialog: its first card takes the focus once
        // laid out, and Back still closes the dialog
        waitUntil { runBlocking { accounts.getAllAccountsOnce() }.isNotEmpty() }
        // Idles without laying the screen out, so the focus job's tries run while the grid under
        // the dialog has no layout.
        idle(500)
        waitUntil { "News" in screen.texts() && "Playlist added from your phone" in screen.texts() }
        assertEquals(listOf("${provider.baseUrl}/news.m3u"), runBlocking { accounts.getAllAccountsOnce() }.map { it.m3uUrl })
        card.window!!.press(KeyEvent.KEYCODE_BACK)
        waitUntil { !card.isShowing && screen.focused("News") }
    }

    private fun phoneCard(): Dialog {
        // Matches the phone card by its heading, so another dialog that happens to be showing is
        // not taken for it.
        waitUntil(60) { ShadowDialog.getLatestDialog()?.run { isShowing && "CONNECT YOUR PHONE" in texts() } == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePhoneCardsQrCodeGivesTheAddressThatItPrints() {
        waitUntil { "Add playlist" in screen.texts() }
        screen.click("Add playlist")
        waitUntil { "From your phone" in screen.texts() }
        tap("From your phone")
        val dialog = phoneCard()
        val card = dialog.window!!.decorView
        // Draws the whole dialog window, text and QR box together, into a bitmap of the window's
        // size.
        val image = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888).also { card.draw(Canvas(it)) }
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // runCatching turns the reader's failure to find a code into a failed Result, whose
        // getOrNull is null.
        val code = runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text }
        // with no network address the card prints none and its box stays blank
        assertEquals(dialog.texts().firstOrNull { it.startsWith("http://") }, code.getOrNull())
    }

    @Test
    @Config(qualifiers = "w1600dp-h900dp")
    fun onAPhoneAPickedLocalM3uFileIsCopiedAndShowsItsCard() {
        val file = File(screen.cacheDir, "news.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1,One\n${provider.baseUrl}/1.ts\n") }
        waitUntil { "Add playlist" in screen.texts() }
        screen.click("Add playlist")
        waitUntil { "Local M3U file" in screen.texts() }
        tap("Local M3U file")
        // The screen starts a picker for a result; the recorded request is taken here so its
        // result can be delivered.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Answers the picker with the cache file's URI, as a document picker would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { runBlocking { accounts.getAllAccountsOnce() }.isNotEmpty() }
        val saved = runBlocking { accounts.getAllAccountsOnce() }.single()
        waitUntil { saved.name in screen.texts() }
        assertEquals("m3u_local", saved.type)
        // The saved m3uUrl is a path to a copy of the picked file with the same content.
        assertEquals(file.readText(), File(saved.m3uUrl!!).readText())
    }
}
