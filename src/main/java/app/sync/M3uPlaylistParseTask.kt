/*
 * Loads an M3U playlist for an account, then counts its channels and distinct group titles to
 * update the home screen totals. The playlist comes from a local file when the type is m3u_local
 * and from the URL otherwise, and it is read on the IO dispatcher. The counts are applied only if
 * the account is still the active one.
 */
package app.sync

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

internal suspend fun parseM3uPlaylist(vm: HomeViewModel, accountId: Long, acc: AccountEntity) {
    val content = withContext(Dispatchers.IO) {
        val urlOrPath = acc.m3uUrl ?: ""
        if (acc.type == "m3u_local") {
            File(urlOrPath).readText()
        } else {
            val url = URL(urlOrPath)
            url.openStream().use { input ->
                val bytes = ByteArrayOutputStream(maxOf(8192, input.available()))
                input.copyTo(bytes)
                String(bytes.toByteArray(), Charsets.UTF_8)
            }
        }
    }

    val lines = content.lines()
    val entries = mutableListOf<String>()
    val categories = mutableSetOf<String>()

    for (line in lines) {
        if (line.startsWith("#EXTINF", ignoreCase = true)) {
            entries.add(line)
            val groupMatch = Regex("group-title=\"([^\"]*)\"").find(line)
            // Lines without a group-title all go under "Other", so together they add at most one
            // category. For example, three untagged lines and one tagged "News" give 2 categories.
            val group = groupMatch?.groupValues?.get(1) ?: "Other"
            categories.add(group)
        }
    }

    val channelCount = entries.size
    val categoryCount = categories.size

    val active = vm.accountRepository.getActiveAccount()
    if (active?.id != accountId) return

    vm.mutableState.update { it.copy(liveCategoryCount = categoryCount, totalLive = channelCount) }
    vm.contentRepository.setCachedTotalLiveCount(channelCount)
}
