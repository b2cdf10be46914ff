/*
 * Reads raw M3U text for an account, from a file path when the type is m3u_local and over a URL
 * connection otherwise, then passes it with a source tag to the view model's companion parser. A
 * missing file or a blank URL throws IllegalArgumentException before any parsing.
 */
package app.live

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.net.URL

/**
 * Loads an M3U playlist (local file or remote URL) and returns the parsed result.
 */
class LoadM3uPlaylist(
    val account: AccountEntity,
    val viewModel: LiveCategoriesViewModel,
) : suspend (CoroutineScope) -> List<MediaItemModel> {
    override suspend fun invoke(scope: CoroutineScope): List<MediaItemModel> {
        val raw = if (account.type == "m3u_local") {
            val file = File(account.m3uUrl ?: "")
            if (!file.isFile) throw IllegalArgumentException("Local M3U file not found")
            file.readText(Charsets.UTF_8)
        } else {
            val url = account.m3uUrl.orEmpty()
            if (url.isBlank()) throw IllegalArgumentException("M3U URL is empty")
            // Timeouts are in milliseconds: 15 s to connect and 20 s per read.
            val conn = URL(url).openConnection().apply {
                connectTimeout = 15_000
                readTimeout = 20_000
                setRequestProperty("User-Agent", "StreamBox")
            }
            conn.getInputStream().bufferedReader(Charsets.UTF_8).use { reader -> reader.readText() }
        }

        // For example, account id 7 gives direct_7, while every local file shares the tag local.
        val parseTag = if (account.type == "m3u_local") "local" else "direct_${account.id}"
        return LiveCategoriesViewModel.Companion.parseM3uPlaylist(raw, parseTag)
    }
}
