/*
 * Drives the app's content repository against an Xtream provider server read from a JSON fixture,
 * checking what comes back over HTTP and what is then served from the Robolectric database. Each
 * test first saves an account through the account repository and makes it current, and only then
 * builds a content repository on the same database, so the repository sees that account. Cached
 * lists outlive the server: one test closes it and reads the same lists back through a new
 * repository. The fallback tests seed a hidden-server list in Firestore before loading, and the
 * M3U test feeds the server's playlist through a local file.
 */
package com.altaro.app.tv.data

import app.di.AppModule
import app.live.LoadM3uPlaylist
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.domain.model.EpgItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.MovieInfoModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.XtreamProviderServer
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Live, movie and series content of an Xtream account, from the stand-in provider over HTTP on 127.0.0.1, through
 * the app's own bindings (AppModule, as Hilt calls it) on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class XtreamContentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance creates its own server from the fixture, and its base URL is the one that
     * the account and every load call use.
     */
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    private val url = server.baseUrl
    /**
     * Lazy, so the database opens on first use; close() reads it too, so every test ends by
     * opening it if it was not already open and then closing it.
     */
    private val db by lazy { AppModule.provideAppDatabase(app) }
    private val accounts by lazy { AppModule.provideAccountRepository(db) }
    private val firestore by lazy { AppModule.provideFirestore() }

    /**
     * Built anew on each call after the account is in place, so a test can get a second repository
     * that shares only the database with the first.
     */
    private fun content() = AppModule.provideContentRepository(accounts, ActivationManager(app, firestore), db, app)

    /**
     * Defaults match the fixture's credentials; passing another password or type lets tests cover
     * a failed login and a branded account.
     */
    private suspend fun currentAccount(serverUrl: String = url, password: String = "s3cret", type: String = "xtream"): AccountEntity {
        accounts.saveXtreamAccount("Provider", serverUrl, "viewer", password, expDate = "4102444800", type = type)
        // The account just saved is taken as the last one listed and made current.
        accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
        return accounts.getActiveAccount()!!
    }

    @After
    fun close() {
        // Both are closed after every test so that neither the socket nor the database stays open
        // into the next test.
        server.close()
        db.close()
    }

    @Test
    fun liveCategoriesAndChannelsLoadThenComeFromTheCacheWithoutTheServer() = runBlocking {
        currentAccount()
        val repository = content()
        assertEquals(listOf("News", "Sports"), repository.loadXtreamLiveCategories(url, "viewer", "s3cret").map { it.name })
        // The two flags are allowNetwork and includeHidden, as the next call names them: the
        // network may be used, and hidden channels are left out.
        assertEquals(listOf("101", "102", "201"), repository.loadCachedLive(url, "viewer", "s3cret", true, false).map { it.id })
        // Category 10 holds channels 101 and 102, and each play URL is built as
        // base/live/user/password/id.ts.
        val news = repository.loadCachedLiveByCategory(url, "viewer", "s3cret", "10", allowNetwork = true, includeHidden = false)
        assertEquals(
            listOf("World News" to "$url/live/viewer/s3cret/101.ts", "Local News" to "$url/live/viewer/s3cret/102.ts"),
            news.map { it.title to it.streamUrl }
        )

        // With the server gone, a new repository must answer from the database alone even though
        // allowNetwork is still true; equality with the first list shows nothing was lost or
        // reordered in the cache.
        server.close()
        val afterRestart = content()
        assertEquals(listOf("News", "Sports"), afterRestart.loadXtreamLiveCategories(url, "viewer", "s3cret").map { it.name })
        assertEquals(news, afterRestart.loadCachedLiveByCategory(url, "viewer", "s3cret", "10", allowNetwork = true, includeHidden = false))
    }

    @Test
    fun aHiddenChannelIsLeftOutUnlessHiddenOnesAreAskedFor() = runBlocking {
        val account = currentAccount()
        val repository = content()
        repository.loadXtreamLiveCategories(url, "viewer", "s3cret")
        repository.loadCachedLive(url, "viewer", "s3cret", true, false)
        // Hides channel 102 of category 10 for this account; the last argument turns hiding on.
        repository.toggleStreamVisibility(account.id, "102", "10", true)
        // The hidden channel drops out of the full list too, not just out of its own category.
        assertEquals(listOf("101", "201"), repository.loadCachedLive(url, "viewer", "s3cret", true, false).map { it.id })
        assertEquals(listOf("101"), repository.loadCachedLiveByCategory(url, "viewer", "s3cret", "10", true, false).map { it.id })
        // With includeHidden true it comes back in its original place.
        assertEquals(listOf("101", "102"), repository.loadCachedLiveByCategory(url, "viewer", "s3cret", "10", true, true).map { it.id })
    }

    @Test
    fun movieDetailsAndASeriesSeasonsAndEpisodesLoadWithTheirPlayUrls() = runBlocking {
        currentAccount()
        val repository = content()
        assertEquals(listOf("Drama"), repository.loadXtreamMovieCategories(url, "viewer", "s3cret", true, false).map { it.name })
        // Category 30 is Drama, and each movie's URL keeps its own container extension, mkv or
        // mp4.
        assertEquals(listOf("$url/movie/viewer/s3cret/301.mkv", "$url/movie/viewer/s3cret/302.mp4"), repository.loadCachedMovies(url, "viewer", "s3cret", "30").map { it.streamUrl })
        // Movie info is a separate request for stream 301, not part of the category list.
        assertEquals(
            MovieInfoModel("Two brothers cross a desert.", "Drama", "2021-05-01", "01:52:00", "A. Actor", "7.1"),
            repository.loadXtreamMovieInfo(url, "viewer", "s3cret", "301")
        )

        assertEquals(listOf("Mystery"), repository.loadXtreamSeriesCategories(url, "viewer", "s3cret", true, false, false).map { it.name })
        assertEquals(listOf("Harbour Lights", "Night Shift"), repository.loadCachedSeriesByCategory(url, "viewer", "s3cret", "40", true).map { it.title })
        // The details flatten the episodes across seasons, the two of season 1 before the one of
        // season 2, each with a play URL under /series/ made from the episode id and its own
        // extension.
        val details = repository.loadXtreamSeriesDetails(url, "viewer", "s3cret", "401")
        assertEquals(listOf("Harbour Lights", "http://127.0.0.1/cover/401.jpg", "A lighthouse keeper solves small crimes."), listOf(details.title, details.poster, details.plot))
        assertEquals(
            listOf(
                Triple("1", "Fog", "$url/series/viewer/s3cret/4011.mp4"),
                Triple("1", "Tide", "$url/series/viewer/s3cret/4012.mp4"),
                Triple("2", "Storm", "$url/series/viewer/s3cret/4021.mkv")
            ),
            details.episodes.map { Triple(it.season, it.title, it.streamUrl) }
        )
    }

    @Test
    fun aNullFieldInAMoviesOrAnEpisodesInfoLeavesTheOtherFields() = runBlocking {
        // Copies the fixture into a temp file with three edits: the stream_file entry goes, with
        // its trailing comma so the JSON stays valid, and the actor and the Tide episode title
        // become JSON null.
        val data = File.createTempFile("xtream", ".json").apply {
            deleteOnExit()
            val text = File("src/test/resources/provider/xtream.json").readText().replace("\"stream_file\": \"clip.mp4\",", "")
            writeText(text.replace("\"A. Actor\"", "null").replace("\"Tide\"", "null"))
        }
        // A second server serves the edited data, and use closes it at the end of the block; the
        // class's own server stays up but unused.
        XtreamProviderServer(data).use { nulls ->
            currentAccount(nulls.baseUrl)
            val repository = content()
            assertEquals(
                MovieInfoModel("Two brothers cross a desert.", "Drama", "2021-05-01", "01:52:00", null, "7.1"),
                repository.loadXtreamMovieInfo(nulls.baseUrl, "viewer", "s3cret", "301")
            )
            // A null episode title falls back to the word Episode, while its neighbours keep their
            // own titles.
            assertEquals(listOf("Fog", "Episode", "Storm"), repository.loadXtreamSeriesDetails(nulls.baseUrl, "viewer", "s3cret", "401").episodes.map { it.title })
        }
    }

    @Test
    fun wrongCredentialsGiveNoContentAndCacheNothing() = runBlocking {
        // The stored account holds the wrong password, so no request the repository makes for it
        // can log in.
        currentAccount(password = "wrong")
        val repository = content()
        assertEquals(emptyList<Any>(), repository.loadXtreamLiveCategories(url, "viewer", "wrong"))
        // Even with allowNetwork true the category load yields nothing.
        assertEquals(emptyList<Any>(), repository.loadCachedLiveByCategory(url, "viewer", "wrong", "10", true, false))
        // Zero local live streams shows that the failed responses were not written to the
        // database.
        assertEquals(0, repository.getLocalDataStats(accounts.getActiveAccount()!!.id).liveStreams)
    }

    @Test
    fun aBrandedAccountMovesToAHiddenServerWhenItsOwnFails() = runBlocking {
        // Starting a second server and closing it at once gives a base URL on which nothing
        // answers.
        val gone = XtreamProviderServer(File("src/test/resources/provider/xtream.json")).apply { close() }.baseUrl
        // Publishes the working server as the only hidden server in APPCONFIG/SERVERS and waits
        // for the write before any load runs.
        firestore.collection("APPCONFIG").document("SERVERS").set(mapOf("hiddenServers" to listOf(url))).await()
        // The fallback is tried here for an account of type branded.
        currentAccount(serverUrl = gone, type = "branded")
        val repository = content()
        repository.loadXtreamLiveCategories(gone, "viewer", "s3cret")
        // The failed load rewrote the stored account: reading it again gives the hidden server's
        // URL.
        val moved = accounts.getActiveAccount()!!
        assertEquals(url, moved.serverUrl)
        assertTrue(repository.loadXtreamLiveCategories(moved.serverUrl!!, "viewer", "s3cret").isNotEmpty())
    }

    @Test
    fun aBrandedAccountsChannelsComeFromAHiddenServerWhenItsOwnFails() = runBlocking {
        val gone = XtreamProviderServer(File("src/test/resources/provider/xtream.json")).apply { close() }.baseUrl
        firestore.collection("APPCONFIG").document("SERVERS").set(mapOf("hiddenServers" to listOf(url))).await()
        currentAccount(serverUrl = gone, type = "branded")
        // The fallback also happens inside a channel load for category 10, with no category load
        // before it: the load still returns 101 and 102 and moves the account.
        assertEquals(listOf("101", "102"), content().loadCachedLiveByCategory(gone, "viewer", "s3cret", "10", true, false).map { it.id })
        assertEquals(url, accounts.getActiveAccount()!!.serverUrl)
    }

    @Test
    fun aChannelsShortEpgComesWithItsTitleAndTimesDecoded() = runBlocking {
        currentAccount()
        // The times are formatted in the default locale and time zone, so the expected strings are
        // built the same way from the same epoch milliseconds instead of being written out.
        val clock = SimpleDateFormat("HH:mm", Locale.getDefault())
        assertEquals(
            listOf(EpgItemModel("Morning Bulletin", clock.format(Date(1700000000000)), clock.format(Date(4102444800000)), "Headlines")),
            content().getShortEpg(url, "viewer", "s3cret", "101")
        )
    }

    @Test
    fun anAccountSavedWithoutAnExpiryTakesItFromTheProviderProfile() = runBlocking {
        // No expDate is passed, so the account starts with a null expiry.
        accounts.saveXtreamAccount("Provider", url, "viewer", "s3cret")
        // The expiry is filled in the background, so the test polls every 50 ms for up to ten
        // seconds; withTimeout fails the test if it never arrives, and single() fails if more than
        // one account exists.
        val expiry = withTimeout(10_000) {
            while (accounts.getAllAccountsOnce().single().expDate == null) delay(50)
            accounts.getAllAccountsOnce().single().expDate
        }
        assertEquals("2100-01-01", expiry)
    }

    @Test
    fun aLocalM3uFileGivesItsGroupsAndChannels() = runBlocking {
        val file = File(app.filesDir, "provider.m3u")
        // Saves the server's m3u_plus playlist into the app's files directory, so the account
        // reads it as a file and not over HTTP.
        file.writeText(URL("$url/get.php?username=viewer&password=s3cret&type=m3u_plus&output=ts").readText())
        accounts.saveLocalM3uAccount("Local list", file.path)
        val account = accounts.getAllAccountsOnce().last()
        // LoadM3uPlaylist takes a live view model, built here on the same repositories as the rest
        // of the test.
        val live = LiveCategoriesViewModel(accounts, content(), AppModule.provideFavoriteRepository(db))
        // Invoked with the runBlocking scope, it returns untyped items, which are cast to media
        // items; any other item would throw.
        val channels = LoadM3uPlaylist(account, live).invoke(this).map { it as MediaItemModel }
        // distinct keeps first appearances in order, so the playlist's movie and series groups
        // follow its live groups.
        assertEquals(listOf("News", "Sports", "Drama", "Mystery"), channels.map { it.categoryName }.distinct())
        assertEquals("World News" to "$url/live/viewer/s3cret/101.ts", channels.first().let { it.title to it.streamUrl })
    }
}
