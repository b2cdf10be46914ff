/*
 * Runs the home screen inside a small NavHost where every other route only shows "screen <route>",
 * so each test can check which route a card opened. Each test saves an account on the provider
 * from home/xtream.json and makes it current before composing, using repositories built on the
 * same Room database the view model reads. The helpers gather semantics from the activity window
 * and from every showing dialog. They then poll in their own loop, applying snapshot changes and
 * advancing the main looper, until a condition holds or 30 seconds pass.
 */
package com.altaro.app.tv.ui.home

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AppModule
import com.altaro.app.tv.composeRoot
import com.altaro.app.tv.focused
import com.altaro.app.tv.online
import com.altaro.app.tv.press
import com.altaro.app.tv.HostActivity
import com.altaro.app.tv.showScreen
import androidx.hilt.navigation.compose.hiltViewModel
import c0.compose
import app.layout.SearchScreen
import c0.q_2
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.FavoriteRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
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
import provider.XtreamProviderServer
import java.io.File
import java.time.Duration

/**
 * The home screen as the navigation shows it: its view model from the app's Hilt graph, Room on Robolectric's
 * SQLite, and the stand-in Xtream provider on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = XtreamProviderServer(File("src/test/resources/home/xtream.json"))
    private val db = AppModule.provideAppDatabase(app)
    private val accounts = AccountRepository(db.accountDao())
    private val firestore = AppModule.provideFirestore()
    /**
     * Used by the trial test to set the device's local activation state before home opens.
     */
    private val activation = ActivationManager(app, firestore)
    private lateinit var activity: HostActivity
    /**
     * nav and model are assigned inside the composition, so they are usable only after openHome
     * has shown the screen.
     */
    private lateinit var nav: NavHostController
    private lateinit var model: HomeViewModel

    @After
    fun close() {
        server.close()
        db.close()
    }

    private fun openHome(username: String = "viewer", expDate: String = "4102444800") {
        online()
        runBlocking {
            // The default expDate gives the expiry that the account card shows as 2100-01-01. The
            // expired test passes an earlier one.
            accounts.saveXtreamAccount("Living room", server.baseUrl, username, "pw", expDate = expDate)
            accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
        }
        activity = showScreen { composer ->
            composer.compose {
                nav = rememberNavController()
                NavHost(nav, "home") {
                    // The HomeViewModel comes from the Hilt graph of the back stack entry and is
                    // captured in model for waitForLoad.
                    composable("home") { SearchScreen(nav, hiltViewModel<HomeViewModel>().also { model = it }, q_2.wrap(currentComposer), 0) }
                    listOf("live", "movies", "series", "favorites", "playlists", "settings").forEach { route ->
                        composable(route) { Text("screen $route") }
                    }
                }
            }
        }
    }

    /**
     * Walks a view tree and returns every Compose root in it. Each dialog has its own tree, which
     * nodes() walks separately.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Merged semantics give one node per clickable item with its child texts included, so a card
     * matches by any of its texts.
     */
    private fun nodes(): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Joins a node's texts with spaces, so a card reads as one string such as "Live TV 3 items".
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ").orEmpty()

    private fun screen() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // After 30 000 ms the test fails with the list of texts on screen, showing what
            // appeared instead.
            check(System.currentTimeMillis() < end) { "no $what on screen: ${screen()}" }
            // the test thread applies state changes, as Compose's test rule does
            Snapshot.sendApplyNotifications()
            // Each round advances the main looper by 16 ms, about one frame, and the short sleep
            // lets background work such as network calls progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(2)
        }
    }

    private fun waitForText(text: String) = waitFor(text) { screen().any { text in it } }

    /** Clicks are ignored while the account loads. */
    private fun waitForLoad() = waitFor("the loaded counts") {
        // The counts 3, 2 and 1 come from home/xtream.json. The loading flag is checked too,
        // because clicks are ignored while loading.
        !model.uiState.value.isLoading && screen().containsAll(listOf("Live TV 3 items", "Movies 2 items", "Series 1 items"))
    }

    private fun click(text: String) {
        waitForText(text)
        // Takes the first clickable node whose text contains the label. It then flushes state and
        // advances 100 ms so the click's result is on screen.
        nodes().first { text in it.text() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun openingHomeLoadsTheAccountsLiveMovieAndSeriesCountsAndShowsThem() {
        openHome()
        waitForLoad()
        assertTrue(screen().toString(), screen().any { it.startsWith("Living room") })
        assertTrue(screen().contains("User: viewer"))
    }

    @Test
    fun refreshAsksFirstAndYesReloadsFromTheServer() {
        openHome()
        waitForLoad()
        click("Refresh")
        // No closes the confirmation without reloading.
        click("No")
        assertFalse(screen().contains("Yes"))
        // Closing the server before Yes makes any request fail, so the error proves Yes went to
        // the server.
        server.close()
        click("Refresh")
        click("Yes")
        // the cache is skipped, so the closed server shows
        waitForText("The server cannot be reached")
    }

    @Test
    fun aServerUnreachableFromTheStartShowsTheErrorAndOkLeadsBackToThePlaylists() {
        server.close()
        openHome()
        waitForText("The server cannot be reached")
        // OK on the error navigates to the playlists route.
        click("OK")
        waitForText("screen playlists")
    }

    @Test
    fun anExpiredAccountShowsTheExpiredFooterAndMessage() {
        // The expired account uses another user and a past expiry. The footer shows EXPIRED, and
        // the date shows as 2020-09-13.
        openHome(username = "lapsed", expDate = "1600000000")
        waitForText("EXPIRED")
        waitForText("This playlist account has expired")
        assertTrue(screen().contains("2020-09-13"))
    }

    @Test
    fun aTrialDeviceSeesTheTrialMessageOnceUntilItsOkIsPressedOnTheRemote() = runBlocking<Unit> {
        activation.updateLocalActivation(true, "2099-01-01", false)
        // Writes an active message aimed at ALL_TRIAL to Firestore before home opens, so the home
        // screen finds it on load.
        firestore.collection("Remote_Messages").document("welcome")
            .set(mapOf("isActive" to true, "title" to "Trial week", "text" to "Enjoy the trial", "targetType" to "ALL_TRIAL"))
            .await()
        openHome()
        waitForText("Trial week")
        val message = ShadowDialog.getLatestDialog().window!!
        // The message dialog's own compose root must report OK as the only focused text before the
        // remote key is sent.
        waitFor("OK focused") { message.decorView.composeRoot()!!.focused() == listOf("OK") }
        message.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the message gone") { screen().none { "Trial week" in it } }
        waitForText("Live TV 3 items")
        // After the counts have loaded, the message is still absent, so it was not shown a second
        // time.
        assertTrue(screen().none { "Trial week" in it })
    }

    @Test
    fun exitAsksBeforeLeaving() {
        openHome()
        waitForLoad()
        click("Exit")
        waitForText("Exit the app?")
        click("No")
        // No leaves the activity running, while Yes finishes it.
        assertFalse(activity.isFinishing)
        click("Exit")
        click("Yes")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun accountShowsTheAccountsNameExpiryAndUserUntilOk() {
        openHome()
        waitForLoad()
        click("Account")
        // The card repeats the name, expiry and user already on the home screen, so each text
        // appears twice while the card is open.
        waitFor("the account card") { screen().count { it == "Living room" } == 2 && screen().count { it == "Expires 2100-01-01" } == 2 }
        assertEquals(2, screen().count { it == "User: viewer" })
        click("OK")
        // After OK, only the home screen's expiry line remains.
        waitFor("the account card gone") { screen().count { it == "Expires 2100-01-01" } == 1 }
    }

    @Test
    fun somethingToResumeOpensTheFavouritesCardWithoutFavourites() {
        runBlocking {
            // Saves one entry to the watch history, while no favorite is saved.
            WatchHistoryRepository(db.watchHistoryDao())
                .saveToHistory(WatchHistoryEntity("201", "Big Film", null, "http://127.0.0.1/film.mp4", 60_000, 600_000, "movie"))
        }
        openHome()
        waitForLoad()
        // Even without favorites, the Favorites card opens the favorites route.
        click("Favorites")
        waitForText("screen favorites")
    }

    @Test
    fun eachCardAndMenuItemOpensItsRouteAndBackFocusesItAgain() {
        // One live favorite is saved before home opens.
        runBlocking { FavoriteRepository(db.favoriteDao()).toggleFavorite(FavoriteEntity("101", "World News", "", null, "live")) }
        openHome()
        waitForLoad()
        listOf("Live TV" to "live", "Movies" to "movies", "Series" to "series", "Favorites" to "favorites",
            "Playlist" to "playlists", "Settings" to "settings").forEach { (label, route) ->
            nodes().first { label in it.text() && SemanticsActions.RequestFocus in it.config }.config[SemanticsActions.RequestFocus].action!!()
            // Focus is put on the card before the click, so the wait after going back can check
            // that the same card regains it.
            click(label)
            waitForText("screen $route")
            assertEquals(route, nav.currentDestination?.route)
            // popBackStack runs on the main thread, and the focus check follows.
            activity.runOnUiThread { nav.popBackStack() }
            waitFor("$label focused again") { nodes().any { label in it.text() && it.config.getOrNull(SemanticsProperties.Focused) == true } }
        }
    }
}
