/*
 * Holds two key handlers, each a function from an I0.b_2 event to a Boolean that says whether the
 * key was consumed. Both act only when KeyEventChecks.hasType accepts the wrapped event. They then
 * map its keyCode through I0.c_2.a and compare the result with fixed key values. Keys that match
 * none of these values return false.
 */
package app.live

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.input.KeyEventChecks
import app.layout.ComposeComponents
import app.series.detail.EpisodeFocusRestoreCoroutine
import app.series.detail.SeriesDetailsUiState
import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.SeasonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every field except target is passed unchanged to ComposeComponents.launchCoroutine; target is
 * used only for the second key.
 */
class KeyEventHandler(
    private val target: FocusRequester,
    private val coroutineScope: CoroutineScope,
    private val items: List<MediaItemModel>,
    private val onSelect: LazyListState,
    private val extra: FocusRequester,
    private val selectedState: MutableState<MediaItemModel?>,
    private val seasonState: MutableState<Boolean>,
    private val focusRequester: SnapshotStateMap<String, FocusRequester>
) : (I0.b_2) -> Boolean {
    public override fun invoke(event: I0.b_2): Boolean {
        var consumed = false
        val inner = event.a
        if (KeyEventChecks.hasType(inner, "event", inner, 2)) {
            val key = I0.c_2.a(inner.keyCode)
            if (I0.a_2.a(key, I0.a_2.e)) {
                ComposeComponents.launchCoroutine(coroutineScope, items, onSelect, extra, selectedState, seasonState, focusRequester, false, 0)
                consumed = true
            } else if (I0.a_2.a(key, I0.a_2.f)) {
                v0.w_2.a(target)
                consumed = true
            }
        }
        return consumed
    }
}

class SeasonKeyEventHandler(
    private val coroutineScope: CoroutineScope,
    private val season: SeasonModel,
    private val uiState: MutableState<SeriesDetailsUiState>,
    private val extraId: String,
    private val listState: LazyListState,
    private val itemStates: SnapshotStateMap<String, FocusRequester>,
    private val focusState: MutableState<String?>,
    private val selectedState: MutableState<String?>
) : (I0.b_2) -> Boolean {
    public override fun invoke(event: I0.b_2): Boolean {
        var consumed = false
        val inner = event.a
        if (KeyEventChecks.hasType(inner, "event", inner, 2)) {
            val key = I0.c_2.a(inner.keyCode)
            if (I0.a_2.a(key, I0.a_2.g)) {
                // Episodes are matched to this season by name, so seasons that share a name also
                // share episodes; the matches are copied into a new ArrayList before the launch.
                val episodes = uiState.value.episodes.filter { episode: EpisodeItemModel -> episode.season == season.name }
                // When no episodes match, nothing is launched, but the key is still reported as
                // consumed.
                if (episodes.isNotEmpty()) {
                    coroutineScope.launch {
                        EpisodeFocusRestoreCoroutine(season, extraId, ArrayList(episodes), listState, itemStates, focusState, selectedState)(this)
                    }
                }
                consumed = true
            } else if (!I0.a_2.a(key, I0.a_2.f)) {
                // Keep focus inside the season row at its first and last entries
                if (I0.a_2.a(key, I0.a_2.d)) {
                    // The key is consumed only on the season whose name matches the first entry,
                    // e.g. with seasons A, B, C it stops on A and passes on from B.
                    consumed = uiState.value.seasons.firstOrNull()?.name == season.name
                } else if (I0.a_2.a(key, I0.a_2.e)) {
                    consumed = uiState.value.seasons.lastOrNull()?.name == season.name
                }
            } else {
                // Key f is always consumed, whatever the season.
                consumed = true
            }
        }
        return consumed
    }
}
