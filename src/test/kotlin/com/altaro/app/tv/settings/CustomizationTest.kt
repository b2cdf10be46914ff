/*
 * Drives the live customization sheet and the movies-and-series sheet in Robolectric, then checks
 * what their Save, Discard or remote-key handling leaves in the lists the app builds. Each test
 * instance saves an account on the provider server read from xtream.json, makes it current and
 * loads its live categories and channels, so the sheets open with News, Sports and their channels
 * already cached. Helpers open an item's menu by its title, rename through the name dialog, or
 * switch to a provider built from an edited copy of the JSON. Sheets report closing through the
 * closed flag, and tests wait on it before reading saved results.
 */
package com.altaro.app.tv.settings

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.di.AppModule
import app.ui.settings.CustomizationContent
import app.ui.settings.VodCustomizationContent
import c0.compose
import com.altaro.app.tv.all
import com.altaro.app.tv.click
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.root
import com.altaro.app.tv.press
import com.altaro.app.tv.providerWith
import com.altaro.app.tv.focused
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import com.altaro.app.tv.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.XtreamProviderServer

/** The settings sheet's live and VOD customization, saved per playlist and shown by the live, movie and series lists. */
@RunWith(RobolectricTestRunner::class)
class CustomizationTest {
    /**
     * Serves the provider JSON over HTTP. Every account and load call in this class points at its
     * baseUrl, and close() shuts it after each test.
     */
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    /**
     * One database per test instance, shared by the account, content and favorite repositories, so
     * what a sheet saves is what liveLists and the category loads read back.
     */
    private val db = AppModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val accounts = AppModule.provideAccountRepository(db)
    private val content = AppModule.provideContentRepository(accounts,
        ActivationManager(RuntimeEnvironment.getApplication(), AppModule.provideFirestore()), db, RuntimeEnvironment.getApplication())
    /**
     * Set only by the close callback handed to each sheet. Tests wait for it after Save or
     * Discard, so assertions never read the database before the sheet has finished.
     */
    private var closed = false

    init {
        // Runs once per test, since JUnit builds a new instance for each test method. Blocking
        // here guarantees the cached categories and channels exist before any sheet is composed.
        runBlocking {
            accounts.saveXtreamAccount("Provider", server.baseUrl, "viewer", "s3cret", expDate = "4102444800")
            // Makes the account just saved the current one, which the sheets and view models read.
            accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
            content.loadXtreamLiveCategories(server.baseUrl, "viewer", "s3cret")
            // Fills the local channel cache, so the sheet lists channels such as World News and
            // Match Day without a fresh request.
            content.loadCachedLive(server.baseUrl, "viewer", "s3cret", true, false)
        }
    }

    @After
    fun close() {
        // Server and database are closed after every test, whether it passed or failed.
        server.close()
        db.close()
    }

    /**
     * Builds a fresh LiveCategoriesViewModel, so its lists come from what was saved rather than
     * from the sheet's in-memory edits. It returns category names in their shown order and channel
     * titles sorted, which makes the channel check independent of order. Example: after the first
     * test it yields [ALL CHANNELS, Sports, Headlines, Kids] and [Globe, Local News].
     */
    private fun liveLists(): Pair<List<String>, List<String>> {
        val live = LiveCategoriesViewModel(accounts, content, AppModule.provideFavoriteRepository(db))
        // Waits for items as well as for the end of loading, so the check never reads an empty
        // first state.
        waitUntil { !live.uiState.value.loading && live.uiState.value.items.isNotEmpty() }
        return live.uiState.value.categories.map { it.name } to live.uiState.value.items.map { it.title }.sorted()
    }

    private fun menu(screen: com.altaro.app.tv.HostActivity, item: String, action: String) {
        // An item's menu opens with its title in capitals. That is how the wait below tells the
        // open menu apart from the list row with the same name.
        screen.click(item)
        waitUntil { item.uppercase() in screen.texts() }
        screen.click(action)
    }

    /** Types [text] into the name dialog's field (its label stands above the field). */
    private fun typeName(screen: com.altaro.app.tv.HostActivity, text: String) {
        // Takes the first node that accepts SetText, on the expectation that the name dialog's
        // field is the only text field on screen at that moment.
        val field = screen.root().all().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun rename(screen: com.altaro.app.tv.HostActivity, item: String, name: String) {
        // Waiting for OK ensures the dialog is up before its field is filled. The final wait
        // confirms the new name reached the list.
        menu(screen, item, "Rename")
        waitUntil { "OK" in screen.texts() }
        typeName(screen, name)
        screen.click("OK")
        waitUntil { name in screen.texts() }
    }

    /** Runs [test] with the current playlist on the test's own provider: xtream.json as [edit] changes it. */
    private fun ownProvider(edit: (JSONObject) -> Unit, test: (XtreamProviderServer) -> Unit) {
        // use closes the edited provider when test returns or throws, while the class's own server
        // stays open for close().
        providerWith(edit).use { own ->
            runBlocking {
                // Adds a second account on the edited provider. The account saved in init also
                // remains, so both exist while the test runs.
                accounts.saveXtreamAccount("Own", own.baseUrl, "viewer", "s3cret", expDate = "4102444800")
                accounts.setCurrentAccount(accounts.getAllAccountsOnce().first().id)
            }
            test(own)
        }
    }

    @Test
    fun addedMovedRenamedHiddenAndUndeletedLiveItemsAreSavedAndTheLiveListsShowThem() {
        // The sheet gets the close callback and two nulls, and closed flips only when the sheet
        // closes itself.
        val screen = showScreen { it.compose { CustomizationContent({ closed = true }, null, null) } }
        waitUntil { "World News" in screen.texts() }
        screen.click("Add Category")
        waitUntil { "OK" in screen.texts() }
        // Adds a new category, Kids, which ends up after the provider's categories.
        typeName(screen, "Kids")
        screen.click("OK")
        waitUntil { "Kids" in screen.texts() }
        // Moves Sports up one place, above News, and Done then ends the move mode.
        menu(screen, "Sports", "Move")
        waitUntil { "Up" in screen.texts() }
        screen.click("Up")
        screen.click("Done")
        waitUntil { "Add Category" in screen.texts() }
        // Opening Sports shows its channels, so Match Day's menu can be reached.
        screen.click("Sports")
        waitUntil { "Match Day" in screen.texts() }
        // Hides the channel, not the category. The saved list keeps Sports but leaves Match Day
        // out.
        menu(screen, "Match Day", "Hide / Show")
        waitUntil { "Hidden" in screen.texts() }
        // After News is renamed, the wait for World News shows that News's channels are listed
        // again once its menu was used.
        rename(screen, "News", "Headlines")
        waitUntil { "World News" in screen.texts() }
        rename(screen, "World News", "Globe")
        // Deleting Local News closes the menu, which the wait on the capitalised title confirms.
        // The row itself stays listed, because the next line opens its menu again.
        menu(screen, "Local News", "Delete")
        waitUntil { "LOCAL NEWS" !in screen.texts() }
        // the menu offers Undelete only for a channel marked for deletion
        menu(screen, "Local News", "Undelete")
        // Save writes every edit above to the current playlist and closes the sheet.
        screen.click("Save")
        waitUntil { closed }

        // Sports is first after the move, News appears under its new name and Kids is last. Globe
        // is the renamed World News, Local News is back after Undelete, and Match Day is absent
        // because it was hidden. ALL CHANNELS is the view model's own first entry.
        assertEquals(listOf("ALL CHANNELS", "Sports", "Headlines", "Kids") to listOf("Globe", "Local News"), liveLists())
    }

    @Test
    fun aChannelWhoseIdIsAlsoACategorysMovesItselfAndNotTheCategory() {
        // the test's own provider: a third News channel, Late News, whose id 20 is also the Sports category's
        ownProvider({ it.getJSONObject("live").getJSONArray("streams").put(JSONObject().put("stream_id", 20).put("name", "Late News").put("category_id", "10")) }) { same ->
            runBlocking {
                // Loads from the edited provider, so the sheet lists Late News under News
                // alongside World News and Local News.
                content.loadXtreamLiveCategories(same.baseUrl, "viewer", "s3cret")
                content.loadCachedLive(same.baseUrl, "viewer", "s3cret", true, false)
            }
            val screen = showScreen { it.compose { CustomizationContent({ closed = true }, null, null) } }
            waitUntil { "Late News" in screen.texts() }
            menu(screen, "Late News", "Move")
            waitUntil { "Up" in screen.texts() }
            // One Up puts Late News above Local News within News.
            screen.click("Up")
            waitUntil { screen.texts().indexOf("Late News") < screen.texts().indexOf("Local News") }
            // The category order stays News then Sports. Moving the channel with id 20 must not
            // move the Sports category that shares that id.
            assertEquals(listOf("News", "Sports"), screen.texts().filter { it == "News" || it == "Sports" })
        }
    }

    /** The texts of the element that has the focus. */
    @Test
    fun theFirstLiveCategoryTakesTheFocusAndRightOnACategoryShowsAndFocusesItsFirstChannel() {
        val screen = showScreen { it.compose { CustomizationContent({ closed = true }, null, null) } }
        // Focus starts on News, the first category, once its channels are shown.
        waitUntil { "News" in screen.root().focused() && "World News" in screen.texts() }
        // Down moves to Sports. Right then enters Sports's channel list, which the sheet shows
        // with the focus on Match Day.
        screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil { "Sports" in screen.root().focused() }
        screen.window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        waitUntil { "Match Day" in screen.root().focused() }
    }

    @Test
    fun aRenamedMovieCategoryAndAHiddenSeriesCategoryAreSavedForTheMovieAndSeriesLists() {
        // The VOD sheet lists movie categories (Drama here) and series categories (Mystery here)
        // on one screen.
        val screen = showScreen { it.compose { VodCustomizationContent({ closed = true }, null, null) } }
        waitUntil { "Drama" in screen.texts() && "Mystery" in screen.texts() }
        rename(screen, "Drama", "Classics")
        // Series categories offer Hide, not the live sheet's Hide / Show, as the action clicked
        // here shows.
        menu(screen, "Mystery", "Hide")
        waitUntil { "Hidden" in screen.texts() }
        screen.click("Save")
        waitUntil { closed }

        // Takes MoviesCategoriesViewModel from the activity's own store, a model that reads the
        // saved customization.
        val movies = ViewModelProvider(screen)[MoviesCategoriesViewModel::class.java]
        waitUntil { movies.state.value.categories.isNotEmpty() }
        // Drama, the only movie category, now comes back as Classics.
        assertEquals(listOf("Classics"), movies.state.value.categories.map { it.name })
        // With Mystery, the only series category, hidden, the default series load returns nothing.
        assertEquals(emptyList<Any>(), runBlocking { content.loadXtreamSeriesCategories(server.baseUrl, "viewer", "s3cret") })
    }

    /** The VOD sheet with Drama's menu opened by OK: Drama is the only movie category, so Up and Down are off and Rename has the focus. */
    private fun dramasMenuByRemote(): com.altaro.app.tv.HostActivity {
        val screen = showScreen { it.compose { VodCustomizationContent({ closed = true }, null, null) } }
        // Drama, the first movie category, must hold the focus before OK opens its menu.
        waitUntil { "Mystery" in screen.texts() && "Drama" in screen.root().focused() }
        screen.window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { "Rename" in screen.root().focused() }
        return screen
    }

    @Test
    fun aCategorysMenuTakesTheFocusKeepsTheDpadAmongItsActionsAndCloseOrBackGivesTheFocusBackToTheCategory() {
        val screen = dramasMenuByRemote()
        // Four Downs from Rename end on Close, the menu's last action, and the focus never leaves
        // the menu on the way.
        screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil { "Close" in screen.root().focused() }
        screen.window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The capitalised DRAMA title vanishing marks the menu as closed, and the focus returns to
        // Drama's row.
        waitUntil { "DRAMA" !in screen.texts() && "Drama" in screen.root().focused() }
        // OK reopens the menu and Back closes it, and the same end state is expected as with
        // Close.
        screen.window.press(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_BACK)
        waitUntil { "DRAMA" !in screen.texts() && "Drama" in screen.root().focused() }
    }

    @Test
    fun leftOnAMovieCategoryReachesSaveAndOkOnSaveSavesTheSheet() {
        val screen = dramasMenuByRemote()
        // Hide gives the focus back to Drama
        screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { "Hidden" in screen.texts() && "Drama" in screen.root().focused() }
        // Left from the category column reaches the Save button.
        screen.window.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil { "Save" in screen.root().focused() }
        screen.window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { closed }

        // With Drama hidden and saved, the default movie load has no categories left.
        assertEquals(emptyList<Any>(), runBlocking { content.loadXtreamMovieCategories(server.baseUrl, "viewer", "s3cret") })
    }

    @Test
    fun afterADeleteTheCategoryAboveTheDeletedOneHasTheFocus() {
        // the test's own provider: a second movie category, Comedy, below Drama
        ownProvider({ it.getJSONObject("vod").getJSONArray("categories").put(JSONObject().put("category_id", "31").put("category_name", "Comedy")) }) {
            val screen = showScreen { it.compose { VodCustomizationContent({ closed = true }, null, null) } }
            // Drama, the first category, starts with the focus, and Comedy sits below it.
            waitUntil { "Comedy" in screen.texts() && "Drama" in screen.root().focused() }
            // Comedy's menu opens on Up; Down goes to Rename, Hide and Delete
            screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
            // The capitalised COMEDY title shows that Comedy's menu is open.
            waitUntil { "COMEDY" in screen.texts() }
            // Three Downs from Up land on Delete.
            screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
            waitUntil { "Delete" in screen.root().focused() }
            screen.window.press(KeyEvent.KEYCODE_DPAD_CENTER)
            // Once Comedy is gone, the focus goes to Drama, the category that was above it.
            waitUntil { "Comedy" !in screen.texts() && "Drama" in screen.root().focused() }
        }
    }

    @Test
    fun aDeletedSeriesCategoryStaysDeletedOnceSaved() {
        val screen = showScreen { it.compose { VodCustomizationContent({ closed = true }, null, null) } }
        waitUntil { "Mystery" in screen.texts() }
        menu(screen, "Mystery", "Delete")
        // Delete removes the row at once, before Save.
        waitUntil { "Mystery" !in screen.texts() }
        screen.click("Save")
        waitUntil { closed }

        // the sheet's own list, which shows hidden categories too
        assertEquals(emptyList<Any>(), runBlocking { content.loadXtreamSeriesCategories(server.baseUrl, "viewer", "s3cret", includeHidden = true) })
    }

    @Test
    fun backClosesAnItemsMenuAndDiscardedEditsLeaveTheLiveListsAsTheyWere() {
        val screen = showScreen { it.compose { CustomizationContent({ closed = true }, null, null) } }
        waitUntil { "World News" in screen.texts() }
        // Back closes an item's menu
        screen.click("News")
        // The capitalised NEWS title means the menu is open. Back must close it without leaving
        // the sheet.
        waitUntil { "NEWS" in screen.texts() }
        screen.window.press(KeyEvent.KEYCODE_BACK)
        waitUntil { "NEWS" !in screen.texts() }
        rename(screen, "World News", "Globe")
        menu(screen, "Sports", "Hide / Show")
        waitUntil { "Hidden" in screen.texts() }
        // Discard closes the sheet without writing the rename or the hidden category.
        screen.click("Discard")
        waitUntil { closed }

        // The lists match the provider: News and Sports keep their own names, and all three
        // channels are present.
        assertEquals(listOf("ALL CHANNELS", "News", "Sports") to listOf("Local News", "Match Day", "World News"), liveLists())
    }
}
