/*
 * Exercises the account, favourite and watch-history repositories and the DAOs on a database built
 * by AppModule. db and accounts are lazy, so a test can prepare files before the database opens;
 * the version 10 test writes its old file first. Tests cover the ten-playlist limit, URL parsing
 * and trimming, a single current account, cloud playlists keyed by document id, deleting an
 * account with its cached rows and local file, the expiry read from the provider, and one row per
 * favourite and history item.
 */
package com.altaro.app.tv.data

import android.database.sqlite.SQLiteDatabase
import app.di.AppModule
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryEntity
import com.altaro.app.tv.data.local.entity.LiveStreamEntity
import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.data.local.entity.SeriesEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.XtreamProviderServer
import java.io.File

/**
 * The local data jobs through the app's own bindings (AppModule, as Hilt calls it) on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Nothing opens the database until a test first uses db or accounts.
     */
    private val db by lazy { AppModule.provideAppDatabase(app) }
    private val accounts by lazy { AppModule.provideAccountRepository(db) }

    @After
    fun close() = db.close()

    @Test
    fun playlistsStopAtTenAndTheEleventhIsRefused() = runBlocking {
        // The server, user and password are parsed out of the get.php URL, as asserted below;
        // expDate "0" is stored as Lifetime.
        accounts.saveXtreamAccount("x", "http://host:8080/get.php?username=u&password=p&type=m3u", "", "", expDate = "0")
        // The spaces around the URL are trimmed before storing.
        accounts.saveM3uAccount("m", " http://host/list.m3u ")
        accounts.saveDirectM3uAccount("d", "http://host/direct.m3u")
        // Seven local files bring the count to ten: one Xtream, one M3U, one direct and seven
        // local.
        repeat(7) { accounts.saveLocalM3uAccount("f$it", "/tmp/$it.m3u") }
        assertTrue(accounts.isLimitReached())
        // The eleventh save throws with the message "Playlist limit reached"; runCatching keeps
        // the test going.
        val refused = runCatching { accounts.saveM3uAccount("eleventh", "http://host/11.m3u") }
        assertEquals("Playlist limit reached", refused.exceptionOrNull()?.message)
        // Syncing a remote playlist at the limit neither throws nor adds a row: the count stays at
        // ten.
        accounts.syncRemoteAccount("remote", "http://other", "a", "b", manualExpDate = null, remoteDocId = "playlist_1")
        assertEquals(10, accounts.getAllAccountsOnce().size)

        val xtream = accounts.getAllAccountsOnce().single { it.name == "x" }
        assertEquals(listOf("http://host:8080", "u", "p", "Lifetime"), listOf(xtream.serverUrl, xtream.username, xtream.password, xtream.expDate))
        assertEquals("http://host/list.m3u", accounts.getAllAccountsOnce().single { it.name == "m" }.m3uUrl)
    }

    @Test
    fun switchingTheCurrentAccountLeavesOneCurrent() = runBlocking {
        val first = accounts.saveM3uAccount("one", "http://host/1.m3u")
        val second = accounts.saveM3uAccount("two", "http://host/2.m3u")
        accounts.setCurrentAccount(first)
        // Making the second account current clears the first: exactly one row keeps isCurrent.
        accounts.setCurrentAccount(second)
        assertEquals(second, accounts.getCurrentAccountFlow().first()?.id)
        assertEquals(listOf(second), accounts.getAllAccountsOnce().filter { it.isCurrent }.map { it.id })
        accounts.logout()
        assertNull(accounts.getCurrentAccount())
    }

    @Test
    fun aCloudPlaylistSyncedTwiceIsOneRowAndTheFirstBecomesCurrent() = runBlocking {
        // Both syncs carry remoteDocId playlist_1, so the second updates that row: its name, URL
        // and null expiry replace the first ones.
        accounts.syncRemoteAccount("cloud", null, null, null, " http://host/a.m3u ", "2030-01-01", "m3u", "playlist_1")
        accounts.syncRemoteAccount("renamed", null, null, null, "http://host/b.m3u", null, "m3u", "playlist_1")
        val row = accounts.getRemoteAccountsOnce().single()
        assertEquals(listOf("renamed", "http://host/b.m3u", null), listOf(row.name, row.m3uUrl, row.manualExpDate))
        // As the only account, the synced playlist is the current one.
        assertTrue(row.isCurrent)
    }

    @Test
    fun deletingAnAccountTakesItsCachedRowsAndLocalFile() = runBlocking {
        // A real file under filesDir, so its deletion with the account can be checked.
        val file = File(app.filesDir, "list.m3u").apply { writeText("#EXTM3U\n") }
        val id = accounts.saveLocalM3uAccount("local", file.path)
        val kept = accounts.saveM3uAccount("kept", "http://host/kept.m3u")
        // Both accounts get one row in each cache, so the kept one shows deletion goes only by
        // account id.
        for (owner in listOf(id, kept)) {
            db.liveDao().replaceLiveData(owner, listOf(LiveCategoryEntity("1", owner, "News")),
                listOf(LiveStreamEntity("7", owner, "Seven", "http://s/7", null, "1", "News")))
            db.vodDao().insertAll(listOf(MovieStreamEntity("m", owner, "Movie", "http://s/m", null, "2")))
            db.vodDao().insertSeries(listOf(SeriesEntity("s", owner, "Show", null, "3")))
            db.liveCustomizationDao().insertCategoryCustomizations(listOf(LiveCategoryCustomizationEntity(owner, "key", "1", 0)))
        }
        accounts.deleteAccount(id)

        assertFalse(file.exists())
        assertNull(accounts.getById(id))
        // Categories, channels, movies, series and customizations are all gone for the deleted
        // account, and one of each is left for the other.
        assertEquals(listOf(0, 0, 0, 0, 0), cachedRows(id))
        assertEquals(listOf(1, 1, 1, 1, 1), cachedRows(kept))
    }

    /**
     * One account's rows in the five caches, in the order asserted above; customizations count
     * only under key "key".
     */
    private suspend fun cachedRows(id: Long) = listOf(
        db.liveDao().countCategoriesForAccount(id),
        db.liveDao().countChannelsForAccount(id),
        db.vodDao().countMoviesForAccount(id),
        db.vodDao().countSeriesForAccount(id),
        db.liveCustomizationDao().getLiveCategoryCustomizations(id, "key").size
    )

    @Test
    fun anXtreamPlaylistGetsItsExpiryFromTheProvider() = runBlocking {
        // One user whose exp_date is a string of digits, and empty live, movie and series lists.
        val data = File.createTempFile("provider", ".json").apply {
            writeText("""{"users":[{"username":"u","password":"p","status":"Active","exp_date":"1700000000","max_connections":"1"}],
                "live":{"streams":[]},"vod":{"streams":[]},"series":{"series":[]}}""")
        }
        XtreamProviderServer(data).use { server ->
            accounts.saveXtreamAccount("x", server.baseUrl, "u", "p")
            val stored = withTimeout(10_000) { accounts.getAllAccounts().first { it.singleOrNull()?.expDate != null } }
            // The provider's exp_date is stored as an ISO date.
            assertEquals("2023-11-14", stored.single().expDate)
        }
    }

    @Test
    fun togglingAFavouriteTwiceRemovesIt() = runBlocking {
        val favorites = AppModule.provideFavoriteRepository(db)
        val item = FavoriteEntity("live_7", "Seven", "http://s/7", null, "live")
        // toggleFavorite adds an item that is absent and removes one that is present.
        favorites.toggleFavorite(item)
        assertEquals(listOf(item), favorites.getFavorites().first())
        favorites.toggleFavorite(item)
        assertFalse(favorites.isFavorite("live_7"))
        assertEquals(emptyList<FavoriteEntity>(), favorites.getFavorites().first())
    }

    @Test
    fun watchingOneItemTwiceKeepsOneHistoryRow() = runBlocking {
        val history = AppModule.provideWatchHistoryRepository(db)
        history.saveToHistory(WatchHistoryEntity("movie_5", "Five", null, "http://s/5", 1_000, 9_000, "movie", 1))
        // The same id with a later position and a different last argument replaces the first row.
        history.saveToHistory(WatchHistoryEntity("movie_5", "Five", null, "http://s/5", 4_000, 9_000, "movie", 2))
        val rows = history.allWatchHistory.first()
        assertEquals(1, rows.size)
        assertEquals(4_000L, rows.single().lastPosition)
        // getHistoryItem finds the same row by its id.
        assertEquals(rows.single(), history.getHistoryItem("movie_5"))
    }

    @Test
    fun aVersion10DatabaseOpensAtVersion11WithItsRows() = runBlocking {
        val given = File("src/main/java/app/database/schema/AppDatabaseOpenDelegate.kt").readText()
        // The old database is built from the CREATE TABLE and CREATE INDEX strings that the app's
        // schema source passes to D_2.n.
        val create = Regex("""D_2\.n\(connection, "(CREATE (TABLE|INDEX) IF NOT EXISTS `[^"]*)"\)""").findAll(given).map { it.groupValues[1] }
        // altaro_db is the file AppModule opens later in this test, so the rows written here are
        // the ones read back.
        app.getDatabasePath("altaro_db").apply { parentFile!!.mkdirs() }.let { SQLiteDatabase.openOrCreateDatabase(it, null) }.use { old ->
            create.forEach(old::execSQL)
            old.execSQL("INSERT INTO accounts (id, name, type, isCurrent, isRemote) VALUES (3, 'old', 'm3u', 1, 0)")
            // live_categories and watch_history are filled by position, so these rows rely on
            // their column order.
            old.execSQL("INSERT INTO live_categories VALUES ('1', 3, 'News', 4)")
            old.execSQL("INSERT INTO watch_history VALUES ('movie_5', 'Five', NULL, 'http://s/5', 10, 20, 'movie', 30)")
            // Marking the file as version 10 makes opening it through AppModule take it to 11, as
            // asserted below.
            old.version = 10
        }
        // This first use of accounts opens the lazy database on the old file.
        assertEquals("old", accounts.getCurrentAccount()?.name)
        assertEquals(1, db.liveDao().countCategoriesForAccount(3))
        assertEquals(10L, db.watchHistoryDao().getItemById("movie_5")?.lastPosition)
        assertEquals(11, db.openHelper.readableDatabase.version)
    }
}
