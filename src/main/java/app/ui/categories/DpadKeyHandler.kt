/*
 * Handles key events for the live categories screen and returns true when a key is consumed. Only
 * key-down events are looked at, and each one bumps counter. While isBusy is set, every key-down
 * is swallowed. While isActive is set, Back, Enter, the vertical keys and the horizontal keys
 * drive a highlight overlay (isReordering, with its highlighted id in selectedId) or change the
 * selection through onMediaItemSelected and playSelectedMedia. Otherwise only Back or Escape acts,
 * by leaving the screen through navController.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.navigation.NavController
import app.ui.live.isVisibleState
import app.ui.live.onMediaItemSelected
import app.ui.live.playSelectedMedia
import app.ui.live.setVisibleState
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Key-down handler for the live categories screen. */
class DpadKeyHandler(
    private val items: List<MediaItemModel>,
    private val scope: CoroutineScope,
    private val counter: MutableIntState,
    private val isBusy: MutableState<Boolean>,
    private val isActive: MutableState<Boolean>,
    private val isReordering: MutableState<Boolean>,
    private val isHandled: MutableState<Boolean>,
    private val scrollState: FocusRequester,
    private val selectedItem: MutableState<MediaItemModel?>,
    private val listState: LazyListState,
    private val cache: MutableMap<String, FocusRequester>,
    private val selectedId: MutableState<String?>,
    private val viewModel: LiveCategoriesViewModel,
    private val navController: NavController,
    private val previousId: MutableState<String?>,
    private val savedId: MutableState<String?>,
    private val isVisible: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    override fun invoke(wrapper: KeyEvent): Boolean {
        val event = wrapper.nativeKeyEvent
        // Key-up events return false, so they pass on to other handlers.
        if (wrapper.type != KeyEventType.KeyDown) return false
        // The counter is bumped before the busy check, so every key-down counts, including ones
        // that are swallowed while busy.
        counter.intValue++
        if (isBusy.value) return true

        // Each recognised key returns true even when repeatCount is above zero, so a held key is
        // swallowed but only its first press acts.
        if (isActive.value) {
            val key = Key(event.keyCode)
            return when {
                key == Key.Back || key == Key.Escape -> {
                    if (event.repeatCount == 0) {
                        // The checks run in priority order. Example: after Left opens the overlay,
                        // which also sets isHandled, the first Back closes the overlay, the second
                        // clears isHandled, and only the third calls playSelectedMedia.
                        if (isVisibleState(isReordering)) {
                            isReordering.value = false
                        } else if (isHandled.value) {
                            isHandled.value = false
                        } else {
                            playSelectedMedia(listState, isActive, isHandled, isReordering, selectedItem, items, cache, scope, scrollState)
                        }
                    }
                    true
                }
                key == Key.DirectionCenter || key == Key.Enter -> {
                    if (event.repeatCount == 0) {
                        if (isVisibleState(isReordering)) {
                            // Apply the highlighted item
                            val targetIndex = items.indexOfFirst { it.id == selectedId.value }
                            val targetItem = targetIndex.takeIf { it >= 0 }?.let { items.getOrNull(it) }
                            if (targetItem != null) {
                                if (selectedItem.value?.id == targetItem.id) {
                                    isReordering.value = false // already selected → close
                                } else {
                                    onMediaItemSelected(listState, selectedItem, isActive, isHandled, targetItem, viewModel, items, cache, scope)
                                }
                                // Both outcomes set isHandled and bump counter again, so one
                                // confirming Enter adds 2 to counter.
                                isHandled.value = true
                                counter.intValue++
                            }
                        } else {
                            // With the overlay closed, Enter does the same thing as Back when no
                            // flags are set.
                            playSelectedMedia(listState, isActive, isHandled, isReordering, selectedItem, items, cache, scope, scrollState)
                        }
                    }
                    true
                }
                key == Key.DirectionUp || key == Key.DirectionDown -> {
                    // Select the next or previous item directly
                    if (event.repeatCount == 0 && items.isNotEmpty() && selectedItem.value != null) {
                        val idx = items.indexOfFirst { it.id == selectedItem.value?.id }
                        // Up moves forward and Down back, with no wrap. An index of -1 or items.size
                        // yields null, as does a selection missing from items, so the key is
                        // consumed and nothing changes.
                        val newIndex = if (idx >= 0) {
                            // Example: with 5 items and index 4 selected, Up gives 5, getOrNull
                            // returns null and the selection stays; Down from index 4 selects
                            // index 3.
                            if (key == Key.DirectionUp) idx + 1 else idx - 1
                        } else -1
                        val newItem = newIndex.takeIf { it >= 0 }?.let { items.getOrNull(it) }
                        if (newItem != null) {
                            // A successful move also sets isHandled and hides the overlay through
                            // setVisibleState.
                            onMediaItemSelected(listState, selectedItem, isActive, isHandled, newItem, viewModel, items, cache, scope)
                            isHandled.value = true
                            setVisibleState(isReordering, false)
                        }
                    }
                    true
                }
                // The first press opens the overlay and seeds the highlight with the current
                // selection's id, which may be null. Later presses move the highlight: Right down,
                // Left up.
                key == Key.DirectionLeft || key == Key.DirectionRight -> {
                    if (event.repeatCount == 0) {
                        if (!isVisibleState(isReordering)) {
                            isReordering.value = true
                            isHandled.value = true
                            selectedId.value = selectedItem.value?.id
                        } else {
                            // If the highlighted id is not in items, for example the null seeded
                            // when nothing was selected, idx is -1 and Left and Right do nothing
                            // until the overlay closes.
                            val idx = items.indexOfFirst { it.id == selectedId.value }
                            if (idx >= 0) {
                                val target = if (key == Key.DirectionRight) idx + 1 else idx - 1
                                // Example: with 3 items and the highlight on index 2, Right gives
                                // 3, which is outside items.indices and is ignored, so the
                                // highlight does not wrap.
                                if (target in items.indices) {
                                    selectedId.value = items[target].id
                                    // The scroll runs in a coroutine, so it finishes after this
                                    // handler has already returned true.
                                    scope.launch { listState.scrollToItem(target) }
                                }
                            }
                        }
                    }
                    true
                }
                else -> false
            }
        }
        // Not active: leave the screen, or reset the state and go home when that fails
        if (event.repeatCount == 0 && (Key(event.keyCode) == Key.Back || Key(event.keyCode) == Key.Escape)) {
            if (!isBusy.value) {
                // isBusy is set before navigating. If popBackStack succeeds, it stays true, so
                // every later key-down is swallowed by the busy check.
                isBusy.value = true
                savedId.value = previousId.value
                // If popBackStack() returns false, busy is cleared and the selection and flags are reset
                // before navigating to "home".
                if (!navController.popBackStack()) {
                    isBusy.value = false
                    selectedItem.value = null
                    isActive.value = false
                    isHandled.value = false
                    isVisible.value = false
                    // popUpTo the graph id with inclusive removes every entry before home is
                    // pushed, leaving home as the only destination on the stack.
                    navController.navigate("home") { launchSingleTop = true; popUpTo(navController.graph.id) { inclusive = true } }
                }
            }
            return true
        }
        // Other keys, and repeats of Back or Escape, are not consumed while inactive.
        return false
    }
}
