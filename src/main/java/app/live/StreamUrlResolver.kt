package app.live

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL

/**
 * Resolves the playable URL for a live stream, optionally through an HTTP resolver whose template
 * receives the encoded stream URL in place of `{url}`.
 */
class StreamUrlResolver(
    private val resolveEnabled: Boolean,
    private val resolverUrlTemplate: String?,
    private val streamUrl: String,
) {
    /**
     * Returns the URL to play together with the `expires` value reported by the resolver (0 when absent).
     * A resolver answer that is not an absolute URL is appended to the stream URL as query parameters.
     */
    suspend operator fun invoke(): Pair<String, Long> {
        var expires = 0L
        if (resolveEnabled && !resolverUrlTemplate.isNullOrBlank()) {
            val requestUrl = resolverUrlTemplate.replace("{url}", Uri.encode(streamUrl))
            val connection = URL(requestUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            try {
                val body = connection.inputStream.bufferedReader().use { it.readText() }.trim()
                // Matches `expires` only at the start of the body or after `&`. A missing,
                // non-numeric or overflowing value leaves 0.
                Regex("(?:^|&)expires=(\\d+)").find(body)
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.toLongOrNull()
                    ?.let { expires = it }
                val resolved = if (!body.startsWith("http://") && !body.startsWith("https://")) {
                    streamUrl + (if (streamUrl.contains("?")) "&" else "?") + body
                } else {
                    body
                }
                return resolved to expires
            } finally {
                connection.disconnect()
            }
        }
        // Reached when resolving is off or the template is null or blank.
        return streamUrl to 0L
    }
}
