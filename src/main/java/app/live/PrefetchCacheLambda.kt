/*
 * Scrolls the list so the channel sits up to three rows below the top (index 10 scrolls to 7,
 * index 2 to 0). After waiting 10 ms, it focuses the requester stored under the channel's
 * mediaKey.
 */
package app.live

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import app.series.detail.mediaKey
import com.altaro.app.tv.domain.model.MediaItemModel

class PrefetchCacheLambda(private val `$channelIndex`: Int, private val `$prefetcher`: LazyListState, private val `$export`: List<Any?>, private val `$HEAD`: Map<String, FocusRequester>) {
    suspend operator fun invoke(): Unit {
        // Scroll so a few rows above the channel stay visible, then focus it
        val startIndex = if (`$channelIndex` > 3) `$channelIndex` - 3 else 0
        `$prefetcher`.scrollToItem(startIndex, 0)
        kotlinx.coroutines.delay(10L)
        // Out-of-range indexes still scroll but skip focusing.
        if (`$channelIndex` >= 0 && `$channelIndex` < `$export`.size) {
            @Suppress("UNCHECKED_CAST")
            val key = mediaKey(`$channelIndex`, `$export` as List<MediaItemModel>)
            `$HEAD`[key]?.let { requester -> requester.requestFocus() }
        }
    }
}
