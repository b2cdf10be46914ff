/*
 * Checks FavoritesViewModel, built by HostActivity's Hilt factory, against repositories on a Room
 * database. It seeds two favourites and three history rows, subscribes to both flows, and checks
 * what each list keeps and in what order. It then toggles a saved favourite and expects it to be
 * removed.
 */
package com.altaro.app.tv

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.AppModule
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The favourites screen's view model on the real repositories and Room. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val db = AppModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    /**
     * setup() takes the activity to resumed, so it can act as the ViewModelStoreOwner whose Hilt
     * factory builds the view model.
     */
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    @After
    fun close() = db.close()

    @Test
    fun favouritesListAndHistoryKeepsStartedItemsNewestFirst() {
        runBlocking {
            val favorites = AppModule.provideFavoriteRepository(db)
            favorites.toggleFavorite(FavoriteEntity("301", "The Long Road", "http://127.0.0.1/301.mkv", null, "movie"))
            favorites.toggleFavorite(FavoriteEntity("401", "Harbour Lights", "", null, "series"))
            val history = AppModule.provideWatchHistoryRepository(db)
            history.saveToHistory(WatchHistoryEntity("301", "The Long Road", null, "u1", 4_000, 9_000, "movie", timestamp = 100))
            // This row's position is 0, so it should be left out. The others sort newest first:
            // 4011 (timestamp 200), then 301 (100).
            history.saveToHistory(WatchHistoryEntity("302", "Quiet Harbour", null, "u2", 0, 9_000, "movie", timestamp = 300))
            history.saveToHistory(WatchHistoryEntity("4011", "Episode 1", null, "u3", 2_000, 9_000, "series", timestamp = 200))
        }
        val model = ViewModelProvider(host)[FavoritesViewModel::class.java]
        // These collectors in the view model's scope keep both flows subscribed, so value follows
        // the database while the test polls it.
        model.viewModelScope.launch { model.favorites.collect {} }
        model.viewModelScope.launch { model.watchHistory.collect {} }
        waitUntil { model.favorites.value.size == 2 && model.watchHistory.value.isNotEmpty() }
        assertEquals(listOf("movie", "series"), model.favorites.value.map { it.type }.sorted())
        assertEquals(listOf("4011" to 2_000L, "301" to 4_000L), model.watchHistory.value.map { it.mediaId to it.lastPosition })

        // The favourite is already saved, so toggling removes it, and the count goes from 2 to 1.
        runBlocking { model.favoriteRepository.toggleFavorite(model.favorites.value.first { it.mediaId == "301" }) }
        waitUntil { model.favorites.value.size == 1 }
    }
}
