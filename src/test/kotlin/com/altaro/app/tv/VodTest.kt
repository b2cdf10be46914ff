/*
 * Checks the movie and series view models against an XtreamProviderServer loaded from xtream.json,
 * with an Xtream account for it in the app database. The server and database are fields, and the
 * account is stored in init before the host activity is built. Each test takes a view model from
 * ViewModelProvider on the host, triggers a load, search, favourite or selection, polls its state
 * with waitUntil, and compares titles, ids and categories with the data file. close shuts the
 * server and the database after each test.
 */
package com.altaro.app.tv

import androidx.lifecycle.ViewModelProvider
import app.di.AppModule
import app.series.detail.loadSeriesDetails2
import app.series.detail.toggleFavorite
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.ui.movies.MovieDetailsViewModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.XtreamProviderServer

/** Movies and series, with their details, through their Hilt view models, on the stand-in Xtream provider. */
@RunWith(RobolectricTestRunner::class)
class VodTest {
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    private val db = AppModule.provideAppDatabase(RuntimeEnvironment.getApplication())

    /**
     * Kotlin runs initializers and init blocks in the order written, so the account exists before
     * host below is created.
     */
    init {
        useXtreamAccount(db, server)
    }

    /**
     * setup() takes the activity through create, start and resume; it owns the store of every view
     * model in a test.
     */
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    @After
    fun close() {
        server.close()
        db.close()
    }

    @Test
    fun movieCategoriesAndTheFirstCategoryLoadSearchNarrowsAndAFavouriteJoinsTheFavouritesCategory() {
        val movies = ViewModelProvider(host)[MoviesCategoriesViewModel::class.java]
        // The wait ends on the first items; categories and the selected id are read at that
        // moment, so they must already be set.
        waitUntil { movies.state.value.items.isNotEmpty() }
        assertEquals(listOf("Drama"), movies.state.value.categories.map { it.name })
        // Category 30 is selected without any call, as the first category.
        assertEquals("30", movies.state.value.selectedCategoryId)
        assertEquals(listOf("The Long Road", "Quiet Harbour"), movies.state.value.items.map { it.title })

        // A lowercase query still finds "The Long Road", so the search ignores case.
        movies.search("road")
        waitUntil { movies.state.value.searchResults.isNotEmpty() }
        assertEquals(listOf("The Long Road"), movies.state.value.searchResults.map { it.title })

        // Favourites the second item, id 302; the wait is on favoriteIds because the change
        // reaches state later.
        movies.toggleFavorite(movies.state.value.items[1])
        waitUntil { movies.state.value.favoriteIds.isNotEmpty() }
        movies.selectCategory("favorites")
        waitUntil { !movies.state.value.itemsLoading }
        // In the favorites category an item keeps its movie id but carries favorites as its
        // category id.
        assertEquals(listOf("302" to "favorites"), movies.state.value.items.map { it.id to it.categoryId })
        assertEquals(setOf("302"), movies.state.value.favoriteIds)
    }

    @Test
    fun movieDetailsShowTheProvidersPlotRatingAndYearAndTheSavedPosition() {
        runBlocking {
            // A saved position of 4_000 out of 9_000 for movie 301; the details must return this
            // row as history.
            AppModule.provideWatchHistoryRepository(db).saveToHistory(
                WatchHistoryEntity("301", "The Long Road", null, "${server.baseUrl}/movie/viewer/s3cret/301.mkv", 4_000, 9_000, "movie"))
        }
        val details = ViewModelProvider(host)[MovieDetailsViewModel::class.java]
        details.loadMovieDetails("301")
        // Checking movieId too keeps a state still left from another id from passing the wait.
        waitUntil { !details.state.value.loading && details.state.value.movieId == "301" }
        val info = details.state.value.info
        // Plot, rating and release date are compared as strings taken from the provider's info for
        // 301.
        assertEquals(listOf("Two brothers cross a desert.", "7.1", "2021-05-01"), listOf(info.plot, info.rating, info.releaseDate))
        assertEquals(4_000L, details.state.value.history?.lastPosition)
    }

    @Test
    fun seriesCategoriesAndTheFirstCategoryLoadSearchNarrowsAndAFavouriteJoinsTheFavouritesCategory() {
        val series = ViewModelProvider(host)[SeriesCategoriesViewModel::class.java]
        waitUntil { series.uiState.value.items.isNotEmpty() }
        assertEquals(listOf("Mystery"), series.uiState.value.categories.map { it.name })
        assertEquals(listOf("Harbour Lights", "Night Shift"), series.uiState.value.items.map { it.title })
        // totalSeries agrees with the two items listed in the Mystery category.
        assertEquals(2, series.uiState.value.totalSeries)

        series.search("night")
        waitUntil { series.uiState.value.searchResults.isNotEmpty() }
        assertEquals(listOf("Night Shift"), series.uiState.value.searchResults.map { it.title })

        // The toggleFavorite imported from app.series.detail is called inside runBlocking; its
        // change still reaches uiState only after the wait.
        runBlocking { series.toggleFavorite(series.uiState.value.items[0]) }
        waitUntil { series.uiState.value.favoriteIds.isNotEmpty() }
        series.selectCategory("favorites")
        waitUntil { !series.uiState.value.itemsLoading }
        // Series 401 appears in favorites with favorites as its category id, as movies do.
        assertEquals(listOf("401" to "favorites"), series.uiState.value.items.map { it.id to it.categoryId })
        assertEquals(setOf("401"), series.uiState.value.favoriteIds)

        series.selectCategory("40")
        waitUntil { !series.uiState.value.itemsLoading }
        // Back in category 40 the second item, 402, becomes a favourite too.
        runBlocking { series.toggleFavorite(series.uiState.value.items[1]) }
        waitUntil { series.uiState.value.favoriteIds.size == 2 }
        // Two favourite ids show the first survived the category switch, and category 40 still
        // lists 401 before 402.
        assertEquals(listOf("401", "402"), series.uiState.value.items.map { it.id })
    }

    @Test
    fun seriesDetailsShowTheSeasonsAndChoosingSeasonTwoListsItsEpisodes() {
        val details = ViewModelProvider(host)[SeriesDetailsViewModel::class.java]
        runBlocking { details.loadSeriesDetails2("401", "Harbour Lights", "") }
        waitUntil { !details.uiState.value.loading }
        val state = details.uiState.value
        // Season 1 has two episodes and season 2 one; season 1 is selected first.
        assertEquals(listOf("1" to 2, "2" to 1), state.seasons.map { it.name to it.episodeCount })
        assertEquals(listOf("A lighthouse keeper solves small crimes.", "1"), listOf(state.description, state.selectedSeason))

        details.selectSeason("2")
        // Read right after selectSeason without a wait, so the selection reaches uiState at once;
        // episodes holds every season and the filter keeps the selected one's.
        val seasonTwo = details.uiState.value.run { episodes.filter { it.season == selectedSeason } }
        // The episode's URL is the series path with the viewer account and the episode id as the
        // file name.
        assertEquals(listOf("Storm" to "${server.baseUrl}/series/viewer/s3cret/4021.mkv"), seasonTwo.map { it.title to it.streamUrl })
    }
}
