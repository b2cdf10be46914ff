/*
 * Drives the local server over real HTTP with OkHttp. Each test gets a free loopback port and a
 * server started with PIN "4821". The call helper sends that PIN as the auth_pin cookie unless
 * told otherwise, and posts a body when one is given. The tests then check both the HTML or text
 * the server answers and what reached the account repository. After each test, the server is
 * stopped before the database is closed.
 */
package app.localserver

import app.di.AppModule
import com.altaro.app.tv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.stopServer
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import provider.XtreamProviderServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The phone's jobs over HTTP on 127.0.0.1: the server as the app's bindings make it, started with the PIN the TV
 * shows, on the real AccountRepository and Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class LocalServerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The database, repository and server are all lazy, so they are first built when start()
     * touches the server, and they share one database.
     */
    private val db by lazy { AppModule.provideAppDatabase(app) }
    private val accounts by lazy { AppModule.provideAccountRepository(db) }
    private val server by lazy { AppModule.provideLocalServer(app, accounts) }
    /**
     * Binding port 0 asks the system for a free loopback port. use closes the socket at once, so
     * the server can bind that port itself.
     */
    private val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    private val client = OkHttpClient()

    /**
     * Starts the server before each test with the same PIN that call sends by default, so requests
     * are authorised unless a test passes another pin.
     */
    @Before
    fun start() = CoroutineScope(Dispatchers.IO).serverStartTask(port, server, "4821")

    @After
    fun stop() {
        // The server is stopped before the database is closed, and stopServer waits up to a second
        // for calls in flight, so no request should reach a closed database.
        stopServer(server)
        db.close()
    }

    /**
     * pin null sends no cookie at all. A non-null body turns the request into a POST, otherwise it
     * is a GET. Callers either read the body or close the response.
     */
    private fun call(path: String, body: RequestBody? = null, pin: String? = "4821"): Response {
        val request = Request.Builder().url("http://127.0.0.1:$port$path")
        if (pin != null) request.header("Cookie", "auth_pin=$pin")
        if (body != null) request.post(body)
        return client.newCall(request.build()).execute()
    }

    /**
     * Builds a URL-encoded form body with the fields in the given order, as the server's POST
     * handlers read them.
     */
    private fun form(vararg fields: Pair<String, String>) =
        FormBody.Builder().apply { fields.forEach { (name, value) -> add(name, value) } }.build()

    /**
     * Builds a multipart upload with the playlist name "Phone list" and the file part
     * "playlistFile". The file name is what the server checks for a .m3u or .m3u8 extension.
     */
    private fun m3uFile(fileName: String, text: String) = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("name", "Phone list")
        .addFormDataPart("playlistFile", fileName, text.toRequestBody("audio/x-mpegurl".toMediaType()))
        .build()

    @Test
    fun theRightPinOpensThePageWithThePlaylists() = runBlocking {
        val id = accounts.saveM3uAccount("Sports", "http://host/sports.m3u")
        // Without a cookie, the root answers the login form and must not leak any playlist name.
        // The logo is still served, since the login page needs it.
        val locked = call("/", pin = null).body!!.string()
        assertTrue(locked.contains("action=\"/login\""))
        assertFalse(locked.contains("Sports"))
        val logo = call("/logo.png", pin = null)
        assertEquals("image/png", logo.header("Content-Type"))
        // A PNG file begins with a signature whose bytes 1 to 3 spell PNG, so this checks that
        // real image bytes come back.
        assertEquals("PNG", String(logo.body!!.bytes(), 1, 3))

        // A wrong PIN sets no cookie and shows the error. The right one sets auth_pin for 3600
        // seconds, one hour.
        val wrong = call("/login", form("pin" to "0000"), pin = null)
        assertNull(wrong.header("Set-Cookie"))
        assertTrue(wrong.body!!.string().contains("Invalid PIN code"))
        val cookie = call("/login", form("pin" to "4821"), pin = null).header("Set-Cookie")!!
        assertTrue(cookie, cookie.startsWith("auth_pin=4821;") && cookie.contains("Max-Age=3600"))

        // The cookie-bearing request now gets the full page: the playlist's name and type, the
        // count out of 10, and a delete form that carries the account id.
        val page = call("/").body!!.string()
        assertTrue(page.contains("color:#fff\">Sports</div>") && page.contains("margin-top:2px\">M3U</div>"))
        assertTrue(page.contains("Active Playlists (1/10)"))
        assertTrue(page.contains("<form action=\"/delete-server\" method=\"post\"") && page.contains("name=\"id\" value=\"$id\">"))
    }

    @Test
    fun addServerSavesTheXtreamLoginOfAPlaylistUrl() = runBlocking {
        val data = File.createTempFile("provider", ".json").apply {
            writeText("""{"users":[{"username":"u","password":"p","status":"Active","exp_date":"1893499200","max_connections":"1"}],
                "live":{"streams":[]},"vod":{"streams":[]},"series":{"series":[]}}""")
        }
        XtreamProviderServer(data).use { provider ->
            val missing = call("/add-server", form("name" to "Provider", "type" to "xtream", "url" to provider.baseUrl, "username" to "u"))
            assertTrue(missing.body!!.string().contains("Username and Password are required"))
            assertEquals(0, accounts.getAllAccountsOnce().size)

            // An M3U URL that carries username and password in its query is saved as an xtream
            // account on the provider's base URL with those credentials.
            val url = "${provider.baseUrl}/get.php?username=u&password=p&type=m3u_plus"
            val added = call("/add-server", form("name" to "Provider", "type" to "m3u", "url" to url))
            assertTrue(added.body!!.string().contains("Success! Added to TV."))
            // The expiry is filled in after the save answers, so the test waits up to 10 seconds
            // for an account with a non-null expDate.
            val account = withTimeout(10_000) { accounts.getAllAccounts().first { it.singleOrNull()?.expDate != null } }.single()
            assertEquals(listOf("Provider", "xtream", provider.baseUrl, "u", "p", "2030-01-01"),
                listOf(account.name, account.type, account.serverUrl, account.username, account.password, account.expDate))
            assertEquals(app.getString(R.string.server_add_success_message), server.messageFlow.value)
        }
    }

    @Test
    fun aPlaylistUrlsPasswordKeepsItsEqualsSignAndStaysOutOfTheLog() = runBlocking {
        // A password containing "=" must survive parsing of the query, and the log tagged
        // LocalServer must never contain it. No provider is started here, so only what is saved
        // and logged is checked.
        val url = "http://127.0.0.1:$port/get.php?username=u&password=p=1&type=m3u_plus"
        assertTrue(call("/add-server", form("name" to "Provider", "type" to "m3u", "url" to url)).body!!.string().contains("Success!"))
        assertEquals("p=1", accounts.getAllAccountsOnce().single().password)
        assertTrue(ShadowLog.getLogsForTag("LocalServer").none { "p=1" in it.msg })
    }

    @Test
    fun anUploadedM3uFileBecomesALocalPlaylist() = runBlocking {
        // A .txt file is refused with this exact text. The upper-case .M3U8 name is accepted, and
        // the file is stored under filesDir/m3u_playlists with the extension lower-cased and its
        // text unchanged.
        val refused = call("/add-local-m3u", m3uFile("list.txt", "#EXTM3U\n")).body!!.string()
        assertEquals("Error: Choose a valid .m3u or .m3u8 file", refused)

        val text = "#EXTM3U\n#EXTINF:-1,One\nhttp://host/1.ts\n"
        assertEquals("Success! Local M3U added to TV.", call("/add-local-m3u", m3uFile("List.M3U8", text)).body!!.string())
        val account = accounts.getAllAccountsOnce().single()
        assertEquals(listOf("Phone list", "m3u_local"), listOf(account.name, account.type))
        val file = File(account.m3uUrl!!)
        assertEquals(listOf(File(app.filesDir, "m3u_playlists"), "m3u8", text), listOf(file.parentFile, file.extension, file.readText()))
    }

    @Test
    fun deleteServerRemovesThePlaylist() = runBlocking {
        val gone = accounts.saveM3uAccount("Old", "http://host/old.m3u")
        accounts.saveM3uAccount("Kept", "http://host/kept.m3u")
        // Deletion is by the account id sent in the form, and only that account goes. The TV is
        // told through messageFlow.
        call("/delete-server", form("id" to "$gone")).close()
        assertEquals(listOf("Kept"), accounts.getAllAccountsOnce().map { it.name })
        assertEquals(app.getString(R.string.playlist_removed_tv), server.messageFlow.value)
    }

    @Test
    fun withoutTheRightPinCookieNothingChanges() = runBlocking {
        val id = accounts.saveM3uAccount("Old", "http://host/old.m3u")
        // Both a missing cookie and a wrong PIN are tried against all three write endpoints.
        // Afterwards only the original account remains, and no upload folder was ever created.
        for (pin in listOf(null, "0000")) {
            call("/add-server", form("name" to "New", "type" to "m3u", "url" to "http://host/new.m3u"), pin).close()
            assertEquals("Session expired. Refresh the page.", call("/add-local-m3u", m3uFile("a.m3u", "#EXTM3U\n"), pin).body!!.string())
            call("/delete-server", form("id" to "$id"), pin).close()
        }
        assertEquals(listOf("Old"), accounts.getAllAccountsOnce().map { it.name })
        assertFalse(File(app.filesDir, "m3u_playlists").exists())
    }
}
