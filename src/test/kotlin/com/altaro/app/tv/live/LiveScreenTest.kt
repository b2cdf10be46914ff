/*
 * Checks the live TV screen and its view model against an Xtream server built from a JSON fixture,
 * both through the view model's state and through the composed screen driven by D-pad keys. Each
 * test first saves an account and warms the cache as the home screen would, then either polls
 * LiveCategoriesViewModel.uiState or opens the screen in a host activity and waits on its text.
 * Dialogs and row menus live in windows of their own, so helpers reach their semantics trees
 * through the dialog's decor view or through Android's global list of window views. A long press
 * needs real frame timing, so the menu helper pauses Robolectric's choreographer and delivers
 * vsyncs to the main thread by hand.
 */
package com.altaro.app.tv.live

import android.os.Looper
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.platform.app.InstrumentationRegistry
import com.altaro.app.tv.root
import com.altaro.app.tv.press
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.di.AppModule
import app.layout.SettingsScreen
import com.altaro.app.tv.HostActivity
import com.altaro.app.tv.click
import com.altaro.app.tv.focused
import com.altaro.app.tv.providerWith
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.waitUntil
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayEventReceiver
import app.live.LiveUiState
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.XtreamProviderServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The live screen's jobs, against the stand-in provider on 127.0.0.1 and Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class LiveScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    private val url = server.baseUrl
    private val db by lazy { AppModule.provideAppDatabase(app) }
    private val accounts by lazy { AppModule.provideAccountRepository(db) }
    /**
     * Lazy, so it is built on first use from the same database and account repository as the rest
     * of the test.
     */
    private val content by lazy {
        AppModule.provideContentRepository(accounts, ActivationManager(app, AppModule.provideFirestore()), db, app)
    }

    @After
    fun close() {
        server.close()
        db.close()
    }

    /**
     * A fresh view model per call; tests save the account before building one and afterwards only
     * wait on its state.
     */
    private fun viewModel() = LiveCategoriesViewModel(accounts, content, AppModule.provideFavoriteRepository(db))

    /**
     * Polls the state up to 200 times; each round runs 50 ms of main-looper time, then sleeps 10
     * ms of real time for work on other threads. It returns the first state that passes check, and
     * otherwise fails with what and the last state.
     */
    private fun LiveCategoriesViewModel.await(what: String, check: (LiveUiState) -> Boolean): LiveUiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (check(uiState.value)) return uiState.value
            Thread.sleep(10)
        }
        // fail always throws; the throw below only gives the function an ending of type Nothing,
        // so it compiles.
        fail("$what: ${uiState.value}")
        throw AssertionError()
    }

    private fun titles(state: LiveUiState) = state.items.map { it.title }

    /**
     * Saves the account, makes it current and warms its cache; url defaults to the class's server
     * but can point at a tailored one.
     */
    private fun xtreamAccount(url: String = this.url) = runBlocking {
        accounts.saveXtreamAccount("Provider", url, "viewer", "s3cret", expDate = "4102444800")
        accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
        // the home screen's refresh fetches the categories and channels before the live screen opens
        content.loadXtreamLiveCategories(url, "viewer", "s3cret")
        content.loadCachedLive(url, "viewer", "s3cret", true, false)
    }

    /** The live screen, its window focused and out of touch mode as on a TV. */
    private fun open(player: ExoPlayer) = showScreen { SettingsScreen(NavController(app), null, player, it, 0) }
        .apply { window.decorView.viewRootImpl.run { touchModeChanged(false); windowFocusChanged(true) } }

    /**
     * Flattens a semantics tree depth-first, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Follows first children down from view until one is a Compose root, then takes its unmerged
     * tree, so nodes that merge into a parent are still found one by one; first() throws if no
     * Compose root lies on that path.
     */
    private fun nodes(view: View): List<SemanticsNode> =
        generateSequence(view) { (it as? ViewGroup)?.takeIf { g -> g.childCount > 0 }?.getChildAt(0) }
            .filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode.all()

    /** The nodes of the latest dialog's window. */
    private fun dialog(): List<SemanticsNode> = nodes((ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).getChildAt(0))

    /** The clickable nodes of the latest popup window (a row's menu), or none while none shows. */
    @Suppress("UNCHECKED_CAST")
    private fun popup(): List<SemanticsNode> {
        // WindowManagerGlobal is a hidden platform class, so its list of root views is read by
        // reflection; each popup is added there as a window of its own.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // The last attached view whose class name contains Popup is taken as the open menu, and
        // with none the list is empty; only the clickable nodes, the menu's items, are kept.
        return views.lastOrNull { "Popup" in it.javaClass.name && it.isAttachedToWindow }?.let { nodes(it) }.orEmpty()
            .filter { SemanticsActions.OnClick in it.config }
    }

    private fun enterPin(pin: String) {
        // Types the pin into the dialog's text field through its SetText action.
        dialog().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(pin))
        // Idling lets the new text reach the composition before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        // The first clickable node that is not the text field itself is taken as the confirm
        // button.
        dialog().filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }[0]
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The URI of the item the player has loaded, or null before there is any.
     */
    private fun ExoPlayer.url() = currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun theScreenShowsTheCategoriesAndTheFirstCategorysChannels() {
        xtreamAccount()
        val player = ExoPlayer.Builder(app).build()
        val screen = open(player)
        // Match Day is the last channel, so seeing it means the whole list has been shown.
        waitUntil { "Match Day" in screen.texts() }
        // 3 channels counts every channel across the categories.
        assertTrue(screen.texts().containsAll(listOf("3 channels", "All channels", "News", "Sports", "World News", "Local News")))
        // "All channels" plays its first channel by itself
        waitUntil { player.url() == "$url/live/viewer/s3cret/101.ts" }
    }

    @Test
    fun categoriesAndChannelsShowAnotherCategoryShowsItsOwnAndSearchNarrows() {
        xtreamAccount()
        val vm = viewModel()
        val loaded = vm.await("categories") { !it.loading && it.items.isNotEmpty() }
        // The view model puts an ALL CHANNELS entry ahead of the provider's categories, with a
        // count that sums theirs: 2 + 1 = 3.
        assertEquals(listOf("ALL CHANNELS" to 3, "News" to 2, "Sports" to 1), loaded.categories.map { it.name to it.count })
        assertEquals("all_channels", loaded.selectedCategoryId)
        assertEquals(listOf("World News", "Local News", "Match Day"), titles(loaded))

        vm.selectCategory("20")
        // itemsLoading is checked as well, so the list read is the Sports list and not the old one
        // still on show.
        assertEquals(listOf("Match Day"), titles(vm.await("sports") { it.selectedCategoryId == "20" && !it.itemsLoading }))

        vm.selectCategory("all_channels")
        // The query narrows the selected category's list and matches regardless of case: news
        // finds World News and Local News.
        vm.setSearchQuery("news")
        assertEquals(listOf("World News", "Local News"), titles(vm.await("search") { it.items.size == 2 }))
        // An empty query brings back all three.
        vm.setSearchQuery("")
        assertEquals(3, vm.await("search cleared") { it.items.size == 3 }.items.size)
    }

    @Test
    fun aSelectedChannelPlaysItsStreamShowsItsShortEpgAndALockedOneOnlyAfterTheRightPin() {
        xtreamAccount()
        // The pin and the set of locked stream ids are put straight into the parental_control
        // preferences that the screen reads.
        app.getSharedPreferences("parental_control", 0).edit().putString("parental_pin", "1234")
            .putStringSet("locked_channels", setOf("201")).apply()
        val player = ExoPlayer.Builder(app).build()
        val screen = open(player)
        waitUntil { "Match Day" in screen.texts() }
        // Nothing has been clicked yet: the first channel plays by itself.
        waitUntil { player.url() == "$url/live/viewer/s3cret/101.ts" }
        // the details box shows the channel's short EPG
        waitUntil { screen.texts().any { it.endsWith("Morning Bulletin") } }
        screen.click("Local News")
        waitUntil { player.url() == "$url/live/viewer/s3cret/102.ts" }

        // Match Day, stream 201, is locked, so clicking it opens the pin dialog instead of
        // playing.
        screen.click("Match Day")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        enterPin("0000")
        // A wrong pin leaves the previous channel playing.
        assertEquals("$url/live/viewer/s3cret/102.ts", player.url())
        enterPin("1234")
        waitUntil { player.url() == "$url/live/viewer/s3cret/201.ts" }
    }

    private fun idle() {
        // Pushes pending snapshot changes out to the compositions, then runs 200 ms of main-looper
        // time so recomposition and focus changes settle.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
    }

    /** Puts the focus on the channel row that shows [title]. */
    private fun HostActivity.focusRow(title: String) {
        // Of the focusable nodes whose subtree holds the title, the last one in depth-first order
        // is taken, which is the innermost when they nest.
        root().all().last { node ->
            SemanticsActions.RequestFocus in node.config &&
                node.all().any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == title } }
        }.config[SemanticsActions.RequestFocus].action!!()
        idle()
    }

    @Test
    fun okPlaysARowsChannelASecondOkGoesFullScreenWhereUpDownZapTheStripPicksAChannelAndBackUnwinds() {
        xtreamAccount()
        val player = ExoPlayer.Builder(app).build()
        val screen = open(player)
        waitUntil { "Match Day" in screen.texts() }
        waitUntil { player.url() == "$url/live/viewer/s3cret/101.ts" }
        screen.focusRow("World News")
        // in the list, down only moves the focus; OK plays the focused row's channel, OK again goes full screen
        screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("$url/live/viewer/s3cret/101.ts", player.url())
        screen.window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { player.url() == "$url/live/viewer/s3cret/102.ts" }
        // In full screen, down zaps from 102 to the next channel, 201.
        screen.window.press(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil { player.url() == "$url/live/viewer/s3cret/201.ts" }
        // the zap shows the channel's panel; right opens the channel strip and moves along it, the centre key plays
        assertTrue(screen.texts().containsAll(listOf("ALL CHANNELS", "Match Day")))
        // From 201, one step left along the strip lands on 102, and the centre key plays it.
        screen.window.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { player.url() == "$url/live/viewer/s3cret/102.ts" }
        // back closes the strip, then the panel, then full screen: up no longer zaps
        screen.window.press(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BACK)
        waitUntil { "ALL CHANNELS" !in screen.texts() }
        screen.window.press(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("$url/live/viewer/s3cret/102.ts", player.url())
    }

    @Test
    fun leftFromAChannelFocusesTheShownCategorysChipAfterTheFocusWentFarDownTheCategories() {
        // Thirty extra categories, Cat 30 to Cat 59, push the chip list far beyond what fits on
        // screen.
        providerWith { data ->
            val categories = data.getJSONObject("live").getJSONArray("categories")
            for (i in 30 until 60) categories.put(JSONObject().put("category_id", "$i").put("category_name", "Cat $i"))
        }.use {
            xtreamAccount(it.baseUrl)
            val screen = open(ExoPlayer.Builder(app).build())
            waitUntil { "Match Day" in screen.texts() }
            // The focus starts on the All channels chip.
            screen.focusRow("All channels")
            // Thirty presses of down carry the focus deep into the category list, away from the
            // category on show.
            repeat(30) { screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN) }
            screen.window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            // Right lands on the first channel row, whose texts are its number 1 and the channel's
            // name.
            assertEquals(listOf("1", "World News"), screen.root().focused())
            screen.window.press(KeyEvent.KEYCODE_DPAD_LEFT)
            // Left goes back to the chip of the category on show, not to the chip the focus last
            // left.
            assertEquals(listOf("All channels"), screen.root().focused())
        }
    }

    /**
     * One display frame of the main thread's choreographer. While the row's menu shows, a frame is always due:
     * Robolectric's running choreographer draws them all at one instant, for ever; paused, it hands each vsync to
     * whichever thread's receiver comes first (the player has one too), so the test hands the main one its own.
     */
    private fun frame() {
        // Reads the main choreographer's event receiver, then its native pointer, by reflection,
        // to find the Robolectric object behind that receiver.
        val receiver = Choreographer::class.java.getDeclaredField("mDisplayEventReceiver").apply { isAccessible = true }
            .get(Choreographer.getInstance())
        val pointer = Class.forName("android.view.DisplayEventReceiver").getDeclaredField("mReceiverPtr")
            .apply { isAccessible = true }.getLong(receiver)
        // The shadow keeps a registry from pointer to native object; calling doVsync on that
        // object delivers one vsync to this receiver alone.
        val registry = ShadowDisplayEventReceiver::class.java.getDeclaredField("nativeObjRegistry").apply { isAccessible = true }.get(null)
        val native = registry.javaClass.getMethod("getNativeObject", Long::class.javaPrimitiveType).invoke(registry, pointer)
        native.javaClass.getDeclaredMethod("doVsync").apply { isAccessible = true }.invoke(native)
        // Then pushes snapshot changes and runs 16 ms of looper time, one frame.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
    }

    /**
     * Holds the centre key on the row that shows [title] until its menu opens (the row's 600 ms timer), one frame at a
     * time on the paused choreographer, clicks the menu's item [index] (0 favourite, 1 lock) and waits for the menu
     * to close.
     */
    private fun HostActivity.menu(title: String, index: Int) {
        // Touch mode is turned off, as on a TV, so the row can hold focus and take the key.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        focusRow(title)
        // While paused, the choreographer stops drawing every due frame at one instant, which the
        // menu's steady frame requests would otherwise keep up for ever.
        ShadowChoreographer.setPaused(true)
        // Only the key down is sent, so the key stays held while the frames pass.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        // Up to 100 frames of 16 ms each, about 1.6 s of looper time, cover the 600 ms hold; the
        // menu is taken once its popup shows both items, and first() throws if it never does.
        val items = (0 until 100).asSequence().map { frame(); popup() }.first { it.size == 2 }
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // Clicks the chosen item directly through its OnClick action.
        items[index].config[SemanticsActions.OnClick].action!!()
        (0 until 100).asSequence().map { frame(); popup() }.first { it.isEmpty() }
        // the vsync asked for last, while paused, may have gone to another thread's receiver: one more frame
        ShadowChoreographer.setPaused(false)
        frame()
    }

    /**
     * menu() steps frames one at a time, so this test gets a long timeout.
     */
    @Test(timeout = 120_000)
    fun aRowsMenuFavouritesItsChannelAndLocksItBehindThePin() {
        xtreamAccount()
        app.getSharedPreferences("parental_control", 0).edit().putString("parental_pin", "1234").apply()
        val player = ExoPlayer.Builder(app).build()
        val screen = open(player)
        waitUntil { "Match Day" in screen.texts() }
        // Item 0 of the row's menu makes Match Day a favourite.
        screen.menu("Match Day", 0)
        screen.click("FAVORITES")
        // The FAVORITES category then shows Match Day and no longer shows Local News.
        waitUntil { "Local News" !in screen.texts() && "Match Day" in screen.texts() }
        // Item 1 locks the channel, so clicking it from the favourites list now asks for the pin.
        screen.menu("Match Day", 1)
        screen.click("Match Day")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        enterPin("0000")
        // The wrong pin must not start stream 201.
        assertNotEquals("$url/live/viewer/s3cret/201.ts", player.url())
        enterPin("1234")
        waitUntil { player.url() == "$url/live/viewer/s3cret/201.ts" }
    }

    @Test
    fun aFavouritedChannelIsInTheFavouritesCategoryUntilToggledAgain() {
        xtreamAccount()
        val vm = viewModel()
        // Waits for the channels to load and takes Match Day from them.
        val channel = vm.await("channels") { it.items.isNotEmpty() }.items.first { it.title == "Match Day" }
        runBlocking { vm.toggleFavorite(channel) }
        // The favourite shows in state as its id in favoriteIds.
        vm.await("favourite id") { channel.id in it.favoriteIds }
        vm.selectCategory("favorites")
        // Read without waiting: the favourites list is expected as soon as the category is
        // selected.
        assertEquals(listOf(channel.streamUrl), vm.uiState.value.items.map { it.streamUrl })
        runBlocking { vm.toggleFavorite(channel) }
        // A second toggle removes it: favoriteIds empties, and the favorites category, still
        // selected, shows no channels.
        assertEquals(emptyList<String>(), titles(vm.await("unfavourited") { it.favoriteIds.isEmpty() }))
    }

    @Test
    fun anM3uPlaylistIsGroupedIntoCategoriesByItsGroupTitles() {
        runBlocking {
            // A direct M3U account points at the server's playlist URL; no cache warm-up runs, so
            // the view model has to load the list itself.
            accounts.saveDirectM3uAccount("List", "$url/get.php?username=viewer&password=s3cret&type=m3u_plus")
            accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
        }
        val vm = viewModel()
        val loaded = vm.await("m3u") { !it.loading && it.items.isNotEmpty() }
        // An M3U account also starts on the all_channels category.
        assertEquals("all_channels", loaded.selectedCategoryId)
        // The News category's id is taken from state by its name rather than assumed.
        val news = loaded.categories.first { it.name == "News" }
        vm.selectCategory(news.id)
        assertEquals(listOf("World News", "Local News"), titles(vm.await("news") { it.selectedCategoryId == news.id }))
    }
}
