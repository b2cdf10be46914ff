/*
 * Handles key events for one focusable element. While query holds a value, every key is swallowed;
 * otherwise only key-down events act. Select or Enter focuses focusRequester and shows the
 * keyboard after a short wait. Right moves focus to inputFocus, Left returns to a category entry,
 * and Down moves into the movie grid. Other keys return false.
 */
package app.movies.categories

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
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyEventHandler2(
    private val focusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val inputFocus: FocusRequester,
    private val categoryKey: String?,
    private val items: List<MediaItemModel>,
    private val query: MutableState<String?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedCategoryId: MutableState<String?>,
    private val moviesState: MutableState<MoviesUiState>,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val onMoveFocus: (FocusRequester) -> Unit,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val nextFocus: FocusRequester,
    private val focusedIndex: MutableIntState,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Every key is consumed while a value is set here
        if (query.value != null) {
            return true
        }
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        return when (event.key) {
            Key.DirectionCenter, Key.Enter -> {
                focusRequester.requestFocus()
                // The keyboard is shown from a coroutine after a 50 ms wait, which gives the focus
                // request above time to settle first.
                scope.launch { PostDelayCallback(keyboardController).invoke() }
                true
            }
            Key.DirectionRight -> {
                inputFocus.requestFocus()
                true
            }
            Key.DirectionLeft -> {
                // Picks the category in this order of preference: the selected category, then
                // categoryKey, then the first loaded category, then an empty string when there are
                // no categories.
                val targetId = selectedCategoryId.value
                    ?: categoryKey
                    ?: moviesState.value.categories.firstOrNull()?.id
                    ?: ""
                scrollToCategory(categoryFocusRequesters, moviesState, onMoveFocus, targetId)
                true
            }
            Key.DirectionDown -> {
                if (items.isNotEmpty()) {
                    scope.launch {
                        NavigateToIndexJob(
                            items,
                            itemFocusRequesters,
                            nextFocus,
                            onMoveFocus,
                            focusedIndex,
                        ).invoke()
                    }
                }
                // Down is consumed even when the grid is empty, unlike Right in
                // CategoryKeyHandler, so focus does not move on by default.
                true
            }
            else -> false
        }
    }
}
