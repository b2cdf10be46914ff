/*
 * Restores focus in an episode list for a season. It keeps the remembered episode key when that
 * key matches an episode in this list, and otherwise uses the first episode's key. On a season
 * change it scrolls the list to the top and records the new season and key. It then requests focus
 * on that key after 50 ms.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.SeasonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EpisodeFocusRestoreCoroutine(
    val season: SeasonModel,
    val seriesId: String,
    val episodes: ArrayList<EpisodeItemModel>,
    val episodeScroller: LazyListState,
    val episodeFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val selectedSeasonName: MutableState<String?>,
    val selectedEpisodeKey: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sameSeason = selectedSeasonName.value == season.name
        // Reuse the stored episode only when it belongs to this season, else fall back to its first episode
        val targetKey = (
            if (sameSeason) {
                selectedEpisodeKey.value?.takeIf { key ->
                    episodes.any { "series_${seriesId}_ep_${it.id}" == key }
                }
            } else {
                null
            }
            )
            ?: "series_${seriesId}_ep_${episodes.first().id}"

        if (!sameSeason) {
            episodeScroller.scrollToItem(0, 0)
            selectedEpisodeKey.value = targetKey
            selectedSeasonName.value = season.name
        }

        delay(50L)
        // If no requester is registered under the target key, focus does not change.
        episodeFocusRequesters[targetKey]?.requestFocus()
    }
}
