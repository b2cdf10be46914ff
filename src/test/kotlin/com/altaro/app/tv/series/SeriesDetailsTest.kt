/*
 * Tests the series screen and the series details screen against the local provider server and
 * Robolectric's SQLite. A provider account is stored before each test. Each screen gets a
 * controller whose graph only has destinations whose routes match the ones the screen navigates
 * to, with empty content, so the tests assert on the route and arguments in the back stack.
 * Clicks, focus requests, text entry and long presses are made through semantics actions.
 */
package com.altaro.app.tv.series

import com.altaro.app.tv.useXtreamAccount
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.G_2
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.di.AppModule
import app.layout.SeriesDetailsScreen
import app.series.detail.SeriesCategoriesScreen
import coil.Coil
import com.altaro.app.tv.all
import com.altaro.app.tv.click
import com.altaro.app.tv.online
import com.altaro.app.tv.root
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import provider.XtreamProviderServer

/** The series screen (route "series") and the series details route's root, against the stand-in provider on 127.0.0.1 and Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class SeriesDetailsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    private val db = AppModule.provideAppDatabase(app)

    /**
     * JUnit builds a new instance for each test, so this runs before every test and before any
     * screen is shown.
     */
    init {
        online()
        useXtreamAccount(db, server)
    }

    @After
    fun close() {
        // Clears Coil's process-wide image loader so the next test builds a new one.
        Coil.reset()
        server.close()
        db.close()
    }

    /**
     * Joins a node's text entries with ", ", so a node matches "Season 2" only when that is its
     * sole text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Test
    fun theDetailsShowTheSeasonsChoosingOneListsItsEpisodesAndAnEpisodeOpensThePlayerRoute() {
        val nav = G_2(app).apply {
            // The destinations only need to exist for navigate() to succeed; the tests check the
            // back stack's arguments rather than anything drawn.
            graph = createGraph("details") {
                composable("details") {}
                composable("player/{title}?url={url}&mediaId={mediaId}&startPos={startPos}&logo={logo}&category={category}") {}
            }
        }
        // "401" is the series id, and it reappears in the episode's mediaId.
        val screen = showScreen { SeriesDetailsScreen("401", nav, "Harbour Lights", "", null, it, 0, 0) }
        waitUntil { "Fog" in screen.texts() }
        // The message prints every text on screen when one is missing.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Harbour Lights", "Season 1", "Season 2", "2 seasons",
            "3 episodes", "Tide")))

        // the first season takes the focus; the D-pad moves it to the second
        waitUntil { screen.root().all().any { it.config.getOrNull(SemanticsProperties.Focused) == true } }
        // Requests focus on the innermost-first match for "Season 2"; focusing a season is what
        // switches the episode list.
        screen.root().all().first { SemanticsActions.RequestFocus in it.config && it.all().any { n -> n.text() == "Season 2" } }
            .config[SemanticsActions.RequestFocus].action!!()
        // The first season's episode disappearing shows that the list was replaced, not added to.
        waitUntil { "Storm" in screen.texts() && "Fog" !in screen.texts() }

        screen.click("Storm")
        waitUntil { nav.currentDestination?.route?.startsWith("player/") == true }
        val arguments = nav.currentBackStackEntry!!.arguments!!
        assertEquals("${server.baseUrl}/series/viewer/s3cret/4021.mkv", arguments.getString("url"))
        // The mediaId is built from the series id and the episode id.
        assertEquals("series_401_ep_4021", arguments.getString("mediaId"))
        assertEquals("series", arguments.getString("category"))
    }

    @Test
    fun choosingASeriesOnTheSeriesScreenOpensItsDetailsRoute() {
        val nav = G_2(app).apply {
            graph = createGraph("series") {
                composable("series") {}
                composable("series_details/{seriesId}?title={title}&logo={logo}") {}
            }
        }
        val screen = showScreen { SeriesCategoriesScreen(nav, null, it, 0) }
        waitUntil { "Harbour Lights" in screen.texts() }
        screen.click("Harbour Lights")
        waitUntil { nav.currentDestination?.route?.startsWith("series_details/") == true }
        // The chosen series' id arrives as the details route's path argument.
        assertEquals("401", nav.currentBackStackEntry!!.arguments!!.getString("seriesId"))
    }

    @Test
    fun searchNarrowsTheSeriesGrid() {
        val screen = showScreen { SeriesCategoriesScreen(G_2(app), null, it, 0) }
        waitUntil { "Night Shift" in screen.texts() && "Harbour Lights" in screen.texts() }
        // The first node that takes text is the search field. A lowercase query still finds "Night
        // Shift", so the match ignores case.
        screen.root().all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("night"))
        waitUntil { screen.texts().let { "Night Shift" in it && "Harbour Lights" !in it } }
    }

    @Test
    fun aLongPressFavouritesASeriesWhichThenShowsInTheFavouritesCategory() {
        val screen = showScreen { SeriesCategoriesScreen(G_2(app), null, it, 0) }
        waitUntil { "Night Shift" in screen.texts() && "Harbour Lights" in screen.texts() }
        screen.root().all().first { SemanticsActions.OnLongClick in it.config && it.all().any { n -> n.text() == "Harbour Lights" } }
            .config[SemanticsActions.OnLongClick].action!!()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().click("FAVORITES")
        // Polls the repository until the favourite is stored.
        waitUntil { runBlocking { AppModule.provideFavoriteRepository(db).isFavorite("401") } }

        screen.click("FAVORITES")
        // The favourites category lists only the series that were favourited.
        waitUntil { screen.texts().let { "Harbour Lights" in it && "Night Shift" !in it } }
    }
}
