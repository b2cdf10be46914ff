package com.altaro.app.tv

import androidx.lifecycle.ViewModelProvider
import app.di.AppModule
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.ui.movies.MovieDetailsViewModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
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

/** Movies and movie details through their Hilt view models, on the stand-in Xtream provider. */
@RunWith(RobolectricTestRunner::class)
class MoviesTest {
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    private val db = AppModule.provideAppDatabase(RuntimeEnvironment.getApplication())

    init {
        runBlocking {
            val accounts = AppModule.provideAccountRepository(db)
            accounts.saveXtreamAccount("Provider", server.baseUrl, "viewer", "s3cret", expDate = "4102444800", type = "xtream")
            accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
        }
    }

    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    @After
    fun close() {
        server.close()
        db.close()
    }

    @Test
    fun categoriesAndTheFirstCategoryLoadSearchNarrowsAndAFavouriteJoinsTheFavouritesCategory() {
        val movies = ViewModelProvider(host)[MoviesCategoriesViewModel::class.java]
        waitUntil { movies.state.value.items.isNotEmpty() }
        assertEquals(listOf("Drama"), movies.state.value.categories.map { it.name })
        assertEquals("30", movies.state.value.selectedCategoryId)
        assertEquals(listOf("The Long Road", "Quiet Harbour"), movies.state.value.items.map { it.title })

        movies.search("road")
        waitUntil { movies.state.value.searchResults.isNotEmpty() }
        assertEquals(listOf("The Long Road"), movies.state.value.searchResults.map { it.title })

        movies.toggleFavorite(movies.state.value.items[1])
        waitUntil { movies.state.value.favoriteIds.isNotEmpty() }
        movies.selectCategory("favorites")
        waitUntil { !movies.state.value.itemsLoading }
        assertEquals(listOf("302" to "favorites"), movies.state.value.items.map { it.id to it.categoryId })
        assertEquals(setOf("302"), movies.state.value.favoriteIds)
    }

    @Test
    fun detailsShowTheProvidersPlotRatingAndYearAndTheSavedPosition() {
        runBlocking {
            AppModule.provideWatchHistoryRepository(db).saveToHistory(
                WatchHistoryEntity("301", "The Long Road", null, "${server.baseUrl}/movie/viewer/s3cret/301.mkv", 4_000, 9_000, "movie"))
        }
        val details = ViewModelProvider(host)[MovieDetailsViewModel::class.java]
        details.loadMovieDetails("301")
        waitUntil { !details.state.value.loading && details.state.value.movieId == "301" }
        val info = details.state.value.info
        assertEquals(listOf("Two brothers cross a desert.", "7.1", "2021-05-01"), listOf(info.plot, info.rating, info.releaseDate))
        assertEquals(4_000L, details.state.value.history?.lastPosition)
    }
}
