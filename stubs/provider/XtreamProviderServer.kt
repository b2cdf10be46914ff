// Stand-in for an Xtream provider: answers player_api.php and get.php on 127.0.0.1 from the data file it is given.
package provider

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The data file is one JSON object: `users` (username, password, status, exp_date, max_connections),
 * `live`/`vod` (`categories`, `streams`), `series` (`categories`, `series`, each with `info` and `episodes`
 * by season), `epg` (stream id → programmes with title, description, start and stop in epoch seconds), and
 * `stream_file`: the media file, beside the data file, that every stream path it lists answers with.
 */
class XtreamProviderServer(dataFile: File) : AutoCloseable {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val clip = data.get("stream_file")?.asString?.let { File(dataFile.parentFile, it).readBytes() }
    private val clock = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val user = user(query["username"], query["password"])
        val stream = Regex("/(live|movie|series)/([^/]+)/([^/]+)/([^/]+)\\.[^/.]+").matchEntire(exchange.requestURI.path)?.groupValues
        when (exchange.requestURI.path) {
            "/player_api.php" -> send(exchange, 200, "application/json", playerApi(user, query).toString())
            "/get.php" -> if (user == null) send(exchange, 401, "text/plain", "")
                else send(exchange, 200, "audio/x-mpegurl", playlist(query))
            else -> when {
                // Every stream path, live or not and whatever its extension, answers with the same
                // stream_file bytes as video/mp4, sent whole at once, where a panel serves each
                // stream's own media.
                stream == null || clip == null -> send(exchange, 404, "text/plain", "")
                // Only username and password are checked: status, exp_date and max_connections are
                // never enforced, so a disabled or expired account still streams, unlike an Xtream
                // panel, which refuses it.
                user(stream[2], stream[3]) == null -> send(exchange, 401, "text/plain", "")
                stream[4] !in streamIds(stream[1]) -> send(exchange, 404, "text/plain", "")
                else -> send(exchange, 200, "video/mp4", clip)
            }
        }
    }

    private fun user(username: String?, password: String?) = data.getAsJsonArray("users").map { it.asJsonObject }
        .firstOrNull { it.text("username") == username && it.text("password") == password }

    /** The ids that a stream path of [kind] (live, movie or series) plays: channels, movies or episodes. */
    private fun streamIds(kind: String): List<String> = when (kind) {
        "live" -> section("live").getAsJsonArray("streams").map { it.asJsonObject.text("stream_id") }
        "movie" -> section("vod").getAsJsonArray("streams").map { it.asJsonObject.text("stream_id") }
        else -> section("series").getAsJsonArray("series").flatMap { series ->
            series.asJsonObject.getAsJsonObject("episodes")?.entrySet().orEmpty().flatMap { (_, list) -> list.asJsonArray.map { it.asJsonObject.text("id") } }
        }
    }

    private fun playerApi(user: JsonObject?, query: Map<String, String>): JsonElement {
        if (user == null) return JsonObject().apply { add("user_info", JsonObject().apply { addProperty("auth", 0) }) }
        val id = { key: String -> query[key].orEmpty() }
        return when (query["action"]) {
            null -> profile(user)
            "get_live_categories" -> section("live").getAsJsonArray("categories")
            "get_vod_categories" -> section("vod").getAsJsonArray("categories")
            "get_series_categories" -> section("series").getAsJsonArray("categories")
            "get_live_streams" -> listing(section("live").getAsJsonArray("streams"), query["category_id"])
            "get_vod_streams" -> listing(section("vod").getAsJsonArray("streams"), query["category_id"])
            "get_series" -> listing(section("series").getAsJsonArray("series"), query["category_id"])
            "get_vod_info" -> find(section("vod").getAsJsonArray("streams"), "stream_id", id("vod_id"))?.let { movie ->
                JsonObject().apply {
                    add("info", movie.get("info") ?: JsonObject())
                    add("movie_data", strip(movie))
                }
            } ?: JsonObject()
            "get_series_info" -> find(section("series").getAsJsonArray("series"), "series_id", id("series_id"))?.let(::seriesInfo)
                ?: JsonObject()
            "get_short_epg" -> JsonObject().apply { add("epg_listings", shortEpg(id("stream_id"), query["limit"]?.toIntOrNull() ?: 4)) }
            else -> JsonArray()
        }
    }

    private fun profile(user: JsonObject) = JsonObject().apply {
        add("user_info", JsonObject().apply {
            listOf("username", "password", "status", "exp_date", "max_connections").forEach { addProperty(it, user.text(it)) }
            addProperty("auth", 1)
            // Always 0, since no connection is ever counted, where a panel reports the account's
            // open streams.
            addProperty("active_cons", "0")
        })
        add("server_info", JsonObject().apply {
            addProperty("url", "127.0.0.1")
            addProperty("port", server.address.port.toString())
            addProperty("server_protocol", "http")
            addProperty("timezone", "UTC")
            addProperty("timestamp_now", System.currentTimeMillis() / 1000)
            addProperty("time_now", clock.format(Date()))
            addProperty("total_live_streams", section("live").getAsJsonArray("streams").size().toString())
            addProperty("total_vod_streams", section("vod").getAsJsonArray("streams").size().toString())
            addProperty("total_series", section("series").getAsJsonArray("series").size().toString())
        })
    }

    private fun seriesInfo(series: JsonObject) = JsonObject().apply {
        val episodes = series.getAsJsonObject("episodes") ?: JsonObject()
        add("seasons", JsonArray().apply {
            episodes.entrySet().forEach { (season, list) ->
                add(JsonObject().apply {
                    addProperty("season_number", season.toIntOrNull() ?: 0)
                    addProperty("name", "Season $season")
                    addProperty("episode_count", list.asJsonArray.size())
                })
            }
        })
        add("info", series.get("info") ?: strip(series))
        add("episodes", episodes)
    }

    private fun shortEpg(streamId: String, limit: Int) = JsonArray().apply {
        val now = System.currentTimeMillis() / 1000
        data.getAsJsonObject("epg")?.getAsJsonArray(streamId)?.map { it.asJsonObject }
            ?.filter { it.get("stop").asLong > now }?.sortedBy { it.get("start").asLong }?.take(limit)
            ?.forEach { programme ->
                add(JsonObject().apply {
                    addProperty("title", base64(programme.text("title")))
                    addProperty("description", base64(programme.text("description")))
                    addProperty("start", clock.format(Date(programme.get("start").asLong * 1000)))
                    addProperty("end", clock.format(Date(programme.get("stop").asLong * 1000)))
                    addProperty("start_timestamp", programme.get("start").asLong.toString())
                    addProperty("stop_timestamp", programme.get("stop").asLong.toString())
                    addProperty("stream_id", streamId)
                })
            }
    }

    /** get.php: live channels, movies and series episodes as an M3U list with their groups. */
    private fun playlist(query: Map<String, String>) = buildString {
        val path = "${query["username"]}/${query["password"]}"
        // The type parameter is ignored: every entry carries tvg-name, tvg-logo and group-title,
        // as type=m3u_plus gives, even when a plain m3u list is asked for.
        val format = if (query["output"] == "m3u8") "m3u8" else "ts"
        append("#EXTM3U\n")
        fun entry(name: String, logo: String, group: String, url: String) =
            append("#EXTINF:-1 tvg-name=\"$name\" tvg-logo=\"$logo\" group-title=\"$group\",$name\n$url\n")
        section("live").getAsJsonArray("streams").map { it.asJsonObject }.forEach {
            entry(it.text("name"), it.text("stream_icon"), groupName("live", it), "$baseUrl/live/$path/${it.text("stream_id")}.$format")
        }
        section("vod").getAsJsonArray("streams").map { it.asJsonObject }.forEach {
            entry(it.text("name"), it.text("stream_icon"), groupName("vod", it), "$baseUrl/movie/$path/${it.text("stream_id")}.${it.text("container_extension")}")
        }
        section("series").getAsJsonArray("series").map { it.asJsonObject }.forEach { series ->
            series.getAsJsonObject("episodes")?.entrySet()?.forEach { (season, list) ->
                list.asJsonArray.map { it.asJsonObject }.forEach {
                    entry("${series.text("name")} S$season ${it.text("title")}", series.text("cover"), groupName("series", series),
                        "$baseUrl/series/$path/${it.text("id")}.${it.text("container_extension")}")
                }
            }
        }
    }

    private fun section(name: String): JsonObject = data.getAsJsonObject(name) ?: JsonObject()

    private fun groupName(section: String, item: JsonObject) =
        find(section(section).getAsJsonArray("categories"), "category_id", item.text("category_id"))?.text("category_name").orEmpty()

    private fun listing(items: JsonArray?, categoryId: String?) = JsonArray().apply {
        items.orEmpty().map { it.asJsonObject }.filter { categoryId == null || it.text("category_id") == categoryId }.forEach { add(strip(it)) }
    }

    /** A listing leaves out the details that only the info actions answer. */
    private fun strip(item: JsonObject) = item.deepCopy().apply { remove("info"); remove("episodes") }

    private fun find(items: JsonArray?, key: String, value: String) =
        items.orEmpty().map { it.asJsonObject }.firstOrNull { it.text(key) == value }

    private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()

    private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun base64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: String) = send(exchange, status, type, body.toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }
}
