/*
 * Handles hardware key presses on the live screen and returns true when a key is consumed, so it
 * goes no further. Only key-down events count, and each one increments pressCount. While the panel
 * is expanded, back, enter, up/down and left/right drive two levels: a category mode where
 * left/right move a highlighted id through items, and a mode where enter or up/down commit an item
 * through handleMediaItemSelection. While the panel is closed, only a first back or escape press
 * while isPlayingState is false is handled: it resets the shared state, releases the player and
 * navigates away.
 */
package app.live

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.navigation.NavController
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.Player
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All state holders are shared with the composables that created this handler, so writes made here
 * recompose whatever reads them.
 */
class LiveKeyHandler(
    private val items: List<MediaItemModel>,
    private val scope: CoroutineScope,
    private val pressCount: MutableIntState,
    private val expandedState: MutableState<Boolean>,
    private val isCategoryMode: MutableState<Boolean>,
    private val hasSelectionState: MutableState<Boolean>,
    private val onBackCallback: (() -> Any?)?,
    private val selectedItemState: MutableState<MediaItemModel?>,
    private val scrollState: MutableState<Boolean>,
    private val playerHolder: SnapshotStateMap<String, FocusRequester>,
    private val selectedIdState: MutableState<String?>,
    private val loadingState: MutableState<*>,
    private val pageState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val categoryId: String,
    private val context: Context,
    private val viewModel: LiveCategoriesViewModel,
    private val visibleState: MutableState<Boolean>,
    private val queryState: MutableState<String?>,
    private val listState: LazyListState,
    private val isPlayingState: MutableState<Boolean>,
    private val navigationHandle: Player,
    private val navController: NavController,
    private val isHandledState: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(w: KeyEvent): Boolean {
        val event = w.nativeKeyEvent
        // Key-up and other event types return false, so they reach other handlers untouched.
        if (w.type != KeyEventType.KeyDown) return false

        // The counter rises before any branch, so keys that end up unhandled are counted too.
        pressCount.intValue++
        val isExpanded = expandedState.getBooleanState()
        val isCategoryModeValue = isCategoryMode
        val hasSelectionValue = hasSelectionState
        val selectedItemValue = selectedItemState
        val selectedIdValue = selectedIdState
        val contextValue = context
        val viewModelValue = viewModel
        val loadingValue = loadingState
        val pageValue = pageState
        val resultValue = resultState
        val categoryIdValue = categoryId
        val visibleValue = visibleState
        val queryValue = queryState
        val listStateValue = listState
        val playerValue = playerHolder

        return if (isExpanded) {
            // Each branch below accepts either of two key codes, such as back or escape, checked
            // against the normalized code.
            val normalizedEvent = KeyEventUtils.fromKeyCode(event.keyCode)
            when {
                KeyCodes.matches(normalizedEvent, KeyCodes.BACK) ||
                    KeyCodes.matches(normalizedEvent, KeyCodes.ESCAPE) -> {
                    // Repeats from a held key are consumed but ignored, so holding back unwinds
                    // only one level.
                    if (event.repeatCount == 0) {
                        // Back unwinds one level at a time: category mode first, then the
                        // selection flag, and only when both are already off does resetDialogState
                        // close the panel.
                        if (isCategoryModeValue.value) {
                            isCategoryModeValue.value = false
                        } else if (hasSelectionValue.value) {
                            hasSelectionValue.value = false
                        } else {
                            resetDialogState(
                                onBackCallback,
                                scope,
                                expandedState,
                                hasSelectionValue,
                                isCategoryModeValue,
                                selectedItemValue,
                                scrollState,
                                items,
                                playerValue,
                            )
                        }
                    }
                    // The key is consumed even when it is a repeat, so a held key never reaches
                    // handlers behind the panel.
                    true
                }
                KeyCodes.matches(normalizedEvent, KeyCodes.ENTER) ||
                    KeyCodes.matches(normalizedEvent, KeyCodes.DPAD_CENTER) -> {
                    if (event.repeatCount == 0) {
                        if (isCategoryModeValue.value) {
                            // Enter looks up the highlighted id; if no item has that id, nothing
                            // changes and the key is still consumed.
                            val targetItem = items.firstOrNull { it.id == selectedIdValue.value }
                            if (targetItem != null) {
                                // Enter on the item that is already selected only leaves category
                                // mode; a different item goes through handleMediaItemSelection.
                                if (selectedItemValue.value?.id == targetItem.id) {
                                    isCategoryModeValue.value = false
                                } else {
                                    handleMediaItemSelection(
                                        loadingState = loadingValue,
                                        pageState = pageValue,
                                        resultState = resultValue,
                                        categoryId = categoryIdValue,
                                        context = contextValue,
                                        viewModel = viewModelValue,
                                        items = items,
                                        scope = scope,
                                        visibleState = visibleValue,
                                        queryState = queryValue,
                                        selectedItemState = selectedItemValue,
                                        expandedState = expandedState,
                                        hasSelectionState = hasSelectionValue,
                                        scrollState = scrollState,
                                        listState = listStateValue,
                                        playerHolder = playerValue,
                                        item = targetItem,
                                    )
                                }
                                // In both cases the selection flag is set and pressCount rises
                                // again, so this press is counted twice.
                                hasSelectionValue.value = true
                                pressCount.intValue++
                            }
                        } else {
                            // Enter outside category mode closes the panel the same way back does
                            // at its last level.
                            resetDialogState(
                                onBackCallback,
                                scope,
                                expandedState,
                                hasSelectionValue,
                                isCategoryModeValue,
                                selectedItemValue,
                                scrollState,
                                items,
                                playerValue,
                            )
                        }
                    }
                    true
                }
                KeyCodes.matches(normalizedEvent, KeyCodes.UP) ||
                    KeyCodes.matches(normalizedEvent, KeyCodes.DOWN) -> {
                    // Up and down need a selected item; with an empty list or no selection the key
                    // is swallowed without effect.
                    if (event.repeatCount == 0 && items.isNotEmpty() && selectedItemValue.value != null) {
                        // Example with items [A, B, C] and B selected: index 1, so down selects C
                        // at 2 and up selects A at 0; from C, down gives 3, outside items.indices,
                        // so nothing happens and there is no wrap-around.
                        val currentIndex = items.indexOfFirst { it.id == selectedItemValue.value?.id }
                        // indexOfFirst gives -1 when the selected item is not in the current
                        // items, and the key then does nothing.
                        if (currentIndex >= 0) {
                            val direction = if (KeyCodes.matches(normalizedEvent, KeyCodes.DOWN)) 1 else -1
                            val nextIndex = currentIndex + direction
                            if (nextIndex in items.indices) {
                                val nextItem = items[nextIndex]
                                handleMediaItemSelection(
                                    loadingState = loadingValue,
                                    pageState = pageValue,
                                    resultState = resultState,
                                    categoryId = categoryIdValue,
                                    context = contextValue,
                                    viewModel = viewModelValue,
                                    items = items,
                                    scope = scope,
                                    visibleState = visibleValue,
                                    queryState = queryValue,
                                    selectedItemState = selectedItemValue,
                                    expandedState = expandedState,
                                    hasSelectionState = hasSelectionState,
                                    scrollState = scrollState,
                                    listState = listStateValue,
                                    playerHolder = playerValue,
                                    item = nextItem,
                                )
                                // After a move, category mode is off and the selection flag is on,
                                // so the next back press clears the flag before a later one closes
                                // the panel.
                                hasSelectionState.value = true
                                isCategoryModeValue.setFlag(false)
                            }
                        }
                    }
                    true
                }
                KeyCodes.matches(normalizedEvent, KeyCodes.LEFT) ||
                    KeyCodes.matches(normalizedEvent, KeyCodes.RIGHT) -> {
                    if (event.repeatCount == 0) {
                        if (isCategoryModeValue.value) {
                            // Left/right in category mode moves only the highlighted id; the
                            // selected item stays as it is until enter commits the highlight.
                            val currentIndex = items.indexOfFirst { it.id == selectedIdValue.value }
                            if (currentIndex >= 0) {
                                // Right moves one item forward and left one back; the ends of the
                                // list are not crossed.
                                val direction = if (KeyCodes.matches(KeyEventUtils.fromKeyCode(event.keyCode), KeyCodes.RIGHT)) 1 else -1
                                val nextIndex = currentIndex + direction
                                if (nextIndex in items.indices) {
                                    val nextItem = items[nextIndex]
                                    selectedIdValue.value = nextItem.id
                                    // Scrolling suspends, so it is launched in the shared scope
                                    // and the handler returns without waiting for it.
                                    scope.launch {
                                        scrollToChannel(nextIndex, listStateValue, items, playerValue)
                                    }
                                }
                            }
                        } else {
                            // Entering category mode starts the highlight on the selected item's
                            // id, which is null when nothing is selected.
                            isCategoryModeValue.value = true
                            hasSelectionValue.value = true
                            selectedIdValue.value = selectedItemValue.value?.id
                        }
                    }
                    true
                }
                else -> false
            }
        } else {
            // With the panel closed, repeated events are never consumed.
            if (event.repeatCount != 0) {
                return false
            }
            val normalizedEvent = KeyEventUtils.fromKeyCode(event.keyCode)
            // Back and escape are handled here only while isPlayingState is false; otherwise they
            // are returned unconsumed, as are all other keys.
            if (!isPlayingState.value &&
                (KeyCodes.matches(normalizedEvent, KeyCodes.BACK) ||
                    KeyCodes.matches(normalizedEvent, KeyCodes.ESCAPE))
            ) {
                // This flag stops the exit sequence from running twice. It is cleared only when
                // nothing could be popped and home is opened instead. After a pop it stays set, so
                // later back presses are consumed without effect.
                if (!isHandledState.value) {
                    isHandledState.value = true
                    // The shared selection, panel and playing state are reset before the optional
                    // callback runs and the player is released.
                    selectedItemState.value = null
                    expandedState.value = false
                    isCategoryMode.setFlag(false)
                    hasSelectionState.value = false
                    isPlayingState.value = false
                    onBackCallback?.invoke()
                    // A released Media3 player must not be used again, so the release comes only
                    // after the state that refers to it has been reset.
                    navigationHandle.release()
                    // popBackStack returns false when there is nothing to pop; home is then opened
                    // with the whole graph popped inclusively, leaving home as the only
                    // destination on the stack.
                    if (!navController.popBackStack()) {
                        isHandledState.value = false
                        navController.navigate("home") { popUpTo(navController.graph.id) { inclusive = true } }
                    }
                }
                // The key is consumed even when the flag was already set and nothing ran.
                true
            } else {
                false
            }
        }
    }
}
