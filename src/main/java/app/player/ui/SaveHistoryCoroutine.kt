package app.player.ui

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.ui.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the position reached in a media item to its watch-history row; subtitle is the stream URL. */
class SaveHistoryCoroutine(
    private val mediaId: String,
    private val title: String,
    private val category: String,
    private val subtitle: String,
    private val positionMs: Long,
    private val watchTimeMs: Long,
    private val model: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.watchHistoryRepository.saveToHistory(
            WatchHistoryEntity(mediaId, title, null, subtitle, positionMs, watchTimeMs, category)
        )
    }
}
