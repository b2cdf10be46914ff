/*
 * Routes D-pad presses from one focused element. Enter or center moves focus to the back requester
 * and hides the keyboard shortly after. Right focuses the season requester. Left focuses a
 * category. Down launches a coroutine that focuses an episode row. Handled keys return true; other
 * keys return false so they continue to other handlers.
 */
package app.series.detail

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.altaro.app.tv.domain.model.EpisodeItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeriesKeyEventHandler(
    val backFocusRequester: FocusRequester,
    val scope: CoroutineScope,
    val seasonFocusRequester: FocusRequester,
    val fallbackId: String?,
    val episodes: List<EpisodeItemModel>,
    val searchQueryState: MutableState<String?>,
    val keyboardController: SoftwareKeyboardController?,
    val focusedCategoryState: MutableState<String?>,
    val uiState: MutableState<SeriesUiState>,
    val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val episodeFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val fallbackFocusRequester: FocusRequester,
    val selectedIndex: MutableIntState
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        // Swallow every key while a query is active
        if (searchQueryState.value != null) return true
        if (event.type != KeyEventType.KeyDown) return false

        return when (event.key) {
            Key.DirectionCenter, Key.Enter -> {
                backFocusRequester.requestFocus()
                // The coroutine delays hiding by 50 ms, so the keyboard hides after the focus move
                // has been requested.
                scope.launch(block = DelayedJobCancelCoroutine(keyboardController))
                true
            }

            Key.DirectionRight -> {
                seasonFocusRequester.requestFocus()
                true
            }

            Key.DirectionLeft -> {
                // Picks the first non-null of the focused category, fallbackId and the first
                // category's id. If all are null, an empty id is passed on.
                val target = focusedCategoryState.value
                    ?: fallbackId
                    ?: uiState.value.categories.firstOrNull()?.id
                    ?: ""
                requestFocusForId(categoryFocusRequesters, uiState, target)
                true
            }

            Key.DirectionDown -> {
                // The guard is needed because CategoryFocusCoroutine clamps into the episode
                // range, which throws on an empty list. Down is still consumed when there are no
                // episodes.
                if (episodes.isNotEmpty()) {
                    scope.launch(
                        block = CategoryFocusCoroutine(
                            episodes,
                            episodeFocusRequesters,
                            fallbackFocusRequester,
                            selectedIndex
                        )
                    )
                }
                true
            }

            else -> false
        }
    }
}
