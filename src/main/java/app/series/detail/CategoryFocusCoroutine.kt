/*
 * Moves focus back to the stored episode row after a 50 ms pause, and uses the fallback requester
 * when that row has no requester registered.
 */
package app.series.detail

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.EpisodeItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CategoryFocusCoroutine(
    val episodes: List<EpisodeItemModel>,
    val episodeFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val firstFocusRequester: FocusRequester,
    val selectedIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // coerceIn throws on an empty list, so callers must supply episodes. With 5 episodes a
        // stored index of 7 becomes 4, and the key becomes "<id>_4". The index is read before the
        // pause, so changes made during the pause are not seen.
        val index = selectedIndex.intValue.coerceIn(episodes.indices)
        delay(50L)
        val itemKey = "${episodes[index].id}_$index"
        (episodeFocusRequesters[itemKey] ?: firstFocusRequester).requestFocus()
    }
}
