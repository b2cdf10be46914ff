/*
 * Turns a page URL into a stream address by putting the video id into the API template, fetching
 * that address with ten-second timeouts and returning stream.url from the JSON reply.
 */
package app.live

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class DailymotionUrlResolver(
    private val pageUrl: String,
    private val apiUrlTemplate: String
) {

    public final suspend fun resolve(): String {
        // The id pattern stops at the first character outside letters and digits, so a path ending
        // in video/x7abc?start=1 gives x7abc; no match throws IllegalArgumentException.
        val found = Regex("dailymotion\\.com/video/([A-Za-z0-9]+)").find(pageUrl)
        val videoId = found?.groupValues?.getOrNull(1)
            ?: throw IllegalArgumentException()

        val url = URL(apiUrlTemplate.replace("{id}", videoId))
        val connection = url.openConnection() as HttpURLConnection
        connection.setRequestMethod("GET")
        connection.setConnectTimeout(10000)
        connection.setReadTimeout(10000)
        try {
            val payload = connection.getInputStream()
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            return JSONObject(payload)
                .getJSONObject("stream")
                .getString("url")
        } finally {
            connection.disconnect()
        }
    }
}
