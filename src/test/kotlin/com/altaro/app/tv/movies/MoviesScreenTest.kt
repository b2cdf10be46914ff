/*
 * Composes the movies screen and the movie details page for an Xtream account on a server built
 * from the JSON fixture, then drives them through semantics actions, clicks and D-pad keys. The
 * init block runs before each test, setting the device online and saving the account in that
 * test's database, so every screen finds content at once. Favourites and watch history are checked
 * through repositories built on the same database that the screens use.
 */
package com.altaro.app.tv.movies

import android.view.KeyEvent
import com.altaro.app.tv.useXtreamAccount
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.remember
import androidx.navigation.G_2
import androidx.navigation.NavController
import androidx.compose.ui.semantics.SemanticsProperties
import app.movies.categories.MoviesScreen
import org.robolectric.shadows.ShadowDialog
import app.ui.categories.NavGraphLambda
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AppModule
import app.layout.MovieDetailsScreen
import c0.compose
import c0.q_2
import com.altaro.app.tv.online
import com.altaro.app.tv.click
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import coil.Coil
import com.altaro.app.tv.all
import com.altaro.app.tv.focused
import com.altaro.app.tv.press
import com.altaro.app.tv.root
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.XtreamProviderServer

/** The movies screen (route "movies") and the movie details page, on the stand-in Xtream provider. */
@RunWith(RobolectricTestRunner::class)
class MoviesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    /**
     * Opened eagerly, because init needs it to save the account.
     */
    private val db = AppModule.provideAppDatabase(app)

    init {
        online()
        useXtreamAccount(db, server)
    }

    @After
    fun close() {
        server.close()
        db.close()
        // the screen's images made coil's app-wide loader on this test's application
        Coil.reset()
    }

    @Test
    fun theCategoriesAndTheFirstCategorysGridShowSearchNarrowsItAndOpeningAMovieShowsItsDetails() {
        // the app's own graph, started at "movies"
        val screen = showScreen {
            it.compose { val nav = remember { G_2(app) }; NavHost(nav, "movies") { NavGraphLambda(nav, 3)(this) } }
        }
        waitUntil { "Quiet Harbour" in screen.texts() }
        // DRAMA (2) is the category's heading with its movie count.
        assertTrue(screen.texts().containsAll(listOf("Drama", "DRAMA (2)", "The Long Road")))

        // Types into the first text field, the search box, through its SetText action.
        screen.root().all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("road"))
        waitUntil { screen.texts().let { "The Long Road" in it && "Quiet Harbour" !in it } }
        // The result count follows the filter: one title matches road.
        assertTrue("1 results" in screen.texts())

        screen.click("The Long Road")
        // Opening the movie shows the plot that comes from the movie info request for 301.
        waitUntil { "Two brothers cross a desert." in screen.texts() }
    }

    @Test
    fun theDetailsPageGivesPlayTheFocusOnceLoadedAndDownMovesItToTheFavouriteButton() {
        // Only the id and the title are passed in, so the plot has to come from the server.
        val screen = showScreen { MovieDetailsScreen("302", "Quiet Harbour", "", "", "Drama", "", false, {}, NavController(app), null, it, 0) }
        // Play must hold the focus once loading has ended.
        waitUntil { "A town waits for a ship." in screen.texts() && "Play" in screen.root().focused() }
        screen.window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil { "Add to favourites" in screen.root().focused() }
    }

    @Test
    fun aLongPressOffersTheFavouriteToggleAndTheMovieThenShowsInTheFavouritesCategory() {
        val screen = showScreen { MoviesScreen(NavController(app), null, it, 0) }
        waitUntil { "Quiet Harbour" in screen.texts() }
        // Finds the long-clickable card whose subtree holds the Quiet Harbour title, taking the
        // first match in depth-first order.
        val card = screen.root().all().first { node ->
            SemanticsActions.OnLongClick in node.config && node.all().any { AnnotatedString("Quiet Harbour") in it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
        }
        card.config[SemanticsActions.OnLongClick].action!!()
        // The long press opens a dialog that offers the favourite toggle.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().click("Favorites")
        // The favourite is checked in the repository by the movie id, 302.
        waitUntil { runBlocking { AppModule.provideFavoriteRepository(db).isFavorite("302") } }

        screen.click("FAVORITES")
        // The favorites category then shows only the film just favourited.
        waitUntil { screen.texts().let { "Quiet Harbour" in it && "The Long Road" !in it } }
    }

    @Test
    fun theDetailsPageShowsThePlotAndDatePlayResumesAtTheSavedPositionAndTheStarStoresAFavourite() {
        val url = "${server.baseUrl}/movie/viewer/s3cret/301.mkv"
        // A saved history entry for 301 makes the page offer Resume; its 4000 is the start
        // position expected at the end.
        runBlocking { AppModule.provideWatchHistoryRepository(db).saveToHistory(WatchHistoryEntity("301", "The Long Road", null, url, 4_000, 9_000, "movie")) }
        val screen = showScreen {
            it.compose {
                val nav = rememberNavController()
                NavHost(nav, "details") {
                    composable("details") { MovieDetailsScreen("301", "The Long Road", "", url, "Drama", "", false, {}, nav, null, q_2.wrap(currentComposer), 0) }
                    // A player route of the same pattern that only prints its arguments, so the
                    // test can read what Resume navigated with.
                    composable("player/{title}?url={url}&mediaId={mediaId}&startPos={startPos}&logo={logo}&category={category}") { entry ->
                        Text(listOf("title", "url", "mediaId", "startPos", "category").joinToString(" ") { entry.arguments?.getString(it).orEmpty() })
                    }
                }
            }
        }
        waitUntil { "Two brothers cross a desert." in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("THE LONG ROAD", "2021-05-01", "Drama")))

        screen.click("Add to favourites")
        waitUntil { runBlocking { AppModule.provideFavoriteRepository(db).isFavorite("301") } }
        screen.click("Resume")
        waitUntil { screen.texts().any { it.startsWith("The Long Road ") } }
        // Title, URL, media id, the start position 4000 from history, and the category, which
        // reads movie, joined by spaces in the order printed above.
        assertTrue("The Long Road $url 301 4000 movie" in screen.texts())
    }
}
