/*
 * Drives the favourites screen, composed through showScreen, against a Room database from
 * AppModule, with rows seeded through the favourite and watch-history repositories before the
 * screen opens. A NavController on a navigator that only records stands in for the app's graph, so
 * a click on a tile just pushes a back-stack entry, which route() reads back as a route name and
 * string arguments. Each test waits for texts, clicks tabs and tiles by their text, and pops the
 * back stack before the next click.
 */
package com.altaro.app.tv

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import app.di.AppModule
import app.layout.FavoritesScreen
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The favourites screen on the real repositories and Room. */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test opens its own database here, and
     * close() shuts it.
     */
    private val db = AppModule.provideAppDatabase(app)

    @After
    fun close() = db.close()

    /** Destinations that only record where the screen went. */
    @Navigator.Name("test")
    class Routes : Navigator<NavDestination>() {
        // Navigator's default navigate only pushes the entry on the back stack, so a navigation
        // shows nothing and the test reads the entry.
        override fun createDestination() = NavDestination(this)
    }

    private val nav = NavController(app).apply {
        navigatorProvider.addNavigator(Routes())
        // Start is "favorites". The screen's navigate calls must match one of these route
        // patterns, or NavController rejects them.
        graph = createGraph("favorites") {
            for (route in listOf("favorites", "player/{title}?url={url}&mediaId={mediaId}&startPos={startPos}&logo={logo}&category={category}",
                    "series_details/{seriesId}?title={title}&logo={logo}")) {
                destination(androidx.navigation.NavDestinationBuilder(provider.getNavigator(Routes::class.java), route))
            }
        }
    }

    /**
     * Toggling an item that is already saved removes it (FavoritesTest relies on this), so pass
     * each item once.
     */
    private fun favourite(vararg items: FavoriteEntity) = runBlocking {
        items.forEach { AppModule.provideFavoriteRepository(db).toggleFavorite(it) }
    }

    private fun open() = showScreen { FavoritesScreen(nav, null, null, null, it, 0) }

    /**
     * Gives the route's text before the first '/' and each argument as a string. For example,
     * "player/{title}?url=…" gives "player", with url, startPos and the other arguments.
     */
    private fun route() = nav.currentBackStackEntry!!.let { entry ->
        entry.destination.route!!.substringBefore('/') to entry.arguments!!.keySet().sorted().associateWith { entry.arguments!!.getString(it) }
    }

    @Test
    fun favouriteMoviesAndSeriesShowInTheGridAndOpenThePlayerOrTheDetails() {
        // The series has an empty URL; its tile is expected to navigate by id alone.
        favourite(FavoriteEntity("301", "The Long Road", "http://127.0.0.1/movie/viewer/s3cret/301.mkv", null, "movie"),
            FavoriteEntity("401", "Harbour Lights", "", null, "series"))
        val screen = open()
        waitUntil { "Movies (1)" in screen.texts() && "Series (1)" in screen.texts() }
        screen.click("Movies (1)")
        waitUntil { "The Long Road" in screen.texts() }
        screen.click("The Long Road")
        assertEquals("player", route().first)
        assertEquals("http://127.0.0.1/movie/viewer/s3cret/301.mkv", route().second["url"])
        // A favourite has no saved position, so the player starts at 0.
        assertEquals("0", route().second["startPos"])

        // This returns to "favorites" while the screen stays composed, so the next route() reads
        // only the new entry.
        nav.popBackStack()
        screen.click("Series (1)")
        waitUntil { "Harbour Lights" in screen.texts() }
        screen.click("Harbour Lights")
        assertEquals("series_details" to "401", route().let { it.first to it.second["seriesId"] })
    }

    @Test
    fun aHistoryEntryResumesAtItsSavedPositionAndAnEpisodesEntryOpensItsSeries() {
        runBlocking {
            val history = AppModule.provideWatchHistoryRepository(db)
            // 30 000 of 120 000 ms is the "25% watched" awaited below.
            history.saveToHistory(WatchHistoryEntity("302", "Quiet Harbour", null, "http://127.0.0.1/movie/viewer/s3cret/302.mp4", 30_000, 120_000, "movie"))
            // an episode's row is keyed as the series details page plays it
            history.saveToHistory(WatchHistoryEntity("series_401_ep_4021", "Storm", null, "http://127.0.0.1/series/viewer/s3cret/4021.mkv", 6_000, 60_000, "series"))
        }
        val screen = open()
        waitUntil { "Continue Watching (2)" in screen.texts() }
        screen.click("Continue Watching (2)")
        waitUntil { "25% watched" in screen.texts() }
        screen.click("Quiet Harbour")
        assertEquals("player", route().first)
        assertEquals(mapOf("url" to "http://127.0.0.1/movie/viewer/s3cret/302.mp4", "startPos" to "30000", "mediaId" to "302"),
            route().second.filterKeys { it in setOf("url", "startPos", "mediaId") })

        nav.popBackStack()
        // The key "series_401_ep_4021" must lead to seriesId "401", not to the episode.
        screen.click("Storm")
        assertEquals("series_details" to "401", route().let { it.first to it.second["seriesId"] })
    }

    /**
     * Walks the view tree depth first and collects every PlayerView; a plain View that isn't one
     * gives an empty list.
     */
    private fun View.players(): List<PlayerView> =
        if (this is PlayerView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).players() } }.orEmpty()

    @Test(timeout = 120_000)
    fun theFirstLiveFavouritePlaysAChosenOneReplacesItAndASecondSelectFillsTheScreen() {
        // No click comes before the first wait, so the first live favourite is expected to start
        // playing on its own.
        favourite(FavoriteEntity("101", "World News", "http://127.0.0.1/live/viewer/s3cret/101.ts", null, "live"),
            FavoriteEntity("102", "Local News", "http://127.0.0.1/live/viewer/s3cret/102.ts", null, "live"))
        val screen = open()
        fun view() = screen.window.decorView.players().firstOrNull()
        // This is null until a PlayerView, a player and a media item all exist.
        fun playing() = view()?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
        waitUntil { playing() == "http://127.0.0.1/live/viewer/s3cret/101.ts" }
        screen.click("Local News")
        waitUntil { playing() == "http://127.0.0.1/live/viewer/s3cret/102.ts" }
        val content = screen.findViewById<View>(android.R.id.content)!!
        // While a channel is chosen, its player is narrower than the content view.
        assertTrue(view()!!.width < content.width)
        screen.click("Local News")
        // the channel panel's live bar animates while the stream loads, so a frame is always due: run one task at a time
        val deadline = System.currentTimeMillis() + 20_000
        // Both sides must match the content view; check fails with its message after 20 seconds,
        // and the test timeout caps the run at 120 s.
        while (view()!!.width != content.width || view()!!.height != content.height) {
            check(System.currentTimeMillis() < deadline) { "the player did not fill the screen" }
            Snapshot.sendApplyNotifications()
            repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }
        }
    }
}
