package app.live

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.dp
import app.layout.ComposeComponents
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The focus key of category [index]: its id and position. */
fun categoryKey(index: Int, categories: List<*>) = "${(categories[index] as CategoryItemModel).id}_$index"

/** Plays [item] in the preview and loads its short EPG; selecting the channel already there goes fullscreen. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun playChannel(
    lockedState: MutableState<*>, pendingState: MutableState<*>, pinState: MutableState<*>, categoryId: String?,
    context: Context, viewModel: LiveCategoriesViewModel, items: List<*>, scope: CoroutineScope, visibleState: MutableState<*>,
    queryState: MutableState<*>, selectedItemState: MutableState<*>, expandedState: MutableState<*>,
    hasSelectionState: MutableState<*>, scrollState: MutableState<*>, listState: LazyListState,
    focusRequesters: SnapshotStateMap<String, FocusRequester>, item: MediaItemModel,
) {
    if ((selectedItemState.value as MediaItemModel?)?.id == item.id) {
        (expandedState as MutableState<Boolean>).value = true
        return
    }
    (selectedItemState as MutableState<MediaItemModel?>).value = item
    viewModel.onChannelSelected(item.id)
    // in full screen the list under the player follows the channel, so that leaving it finds the channel's row
    val index = items.indexOf(item)
    if (expandedState.value == true && index >= 0) scope.launch { listState.scrollToItem(index) }
}

/** The keys of the full-screen player, as [LiveKeyHandler] compares them. */
object KeyCodes {
    val BACK = Key.Back
    val ESCAPE = Key.Escape
    val ENTER = Key.Enter
    val DPAD_CENTER = Key.DirectionCenter
    val UP = Key.DirectionUp
    val DOWN = Key.DirectionDown
    val LEFT = Key.DirectionLeft
    val RIGHT = Key.DirectionRight

    fun matches(key: Key, expected: Key) = key == expected
}

object KeyEventUtils {
    fun fromKeyCode(keyCode: Int) = Key(keyCode)
}

fun MutableState<Boolean>.getBooleanState() = value

fun MutableState<Boolean>.setFlag(flag: Boolean) {
    value = flag
}

/** Selects [item] from the full-screen player's keys or channel strip: the live screen's selection. */
fun handleMediaItemSelection(
    loadingState: MutableState<*>, pageState: MutableState<*>, resultState: MutableState<*>, categoryId: String?,
    context: Context, viewModel: LiveCategoriesViewModel, items: List<*>, scope: CoroutineScope, visibleState: MutableState<*>,
    queryState: MutableState<*>, selectedItemState: MutableState<*>, expandedState: MutableState<*>,
    hasSelectionState: MutableState<*>, scrollState: MutableState<*>, listState: LazyListState,
    playerHolder: SnapshotStateMap<String, FocusRequester>, item: MediaItemModel,
) = ComposeComponents.handleMediaItemSelection(loadingState, pageState, resultState, categoryId, context, viewModel, items,
    scope, visibleState, queryState, selectedItemState, expandedState, hasSelectionState, scrollState, listState, playerHolder, item)

/** Leaves full screen: the overlay and its channel strip close and the focus goes back to the channel's row. */
@Suppress("UNUSED_PARAMETER")
fun resetDialogState(
    onBack: (() -> Any?)?, scope: CoroutineScope, expandedState: MutableState<Boolean>, hasSelectionState: MutableState<Boolean>,
    categoryModeState: MutableState<Boolean>, selectedItemState: MutableState<MediaItemModel?>, scrollState: MutableState<Boolean>,
    items: List<MediaItemModel>, focusRequesters: SnapshotStateMap<String, FocusRequester>,
) {
    expandedState.value = false
    hasSelectionState.value = false
    categoryModeState.value = false
    onBack?.invoke()
    val index = items.indexOfFirst { it.id == selectedItemState.value?.id }
    if (index >= 0) scope.launch {
        withFrameNanos { }
        focusRequesters["${items[index].id}_$index"]?.requestFocus()
    }
}

/** Scrolls the channel list to the channel highlighted on the full-screen strip. */
@Suppress("UNUSED_PARAMETER")
suspend fun scrollToChannel(index: Int, listState: LazyListState, items: List<*>, focusRequesters: SnapshotStateMap<String, FocusRequester>) =
    listState.scrollToItem(index)

/** A fixed design size, measured as it is whatever the box around it; the live overlay scales it to fit. */
fun Modifier.scaledSize(width: Int, height: Int) = requiredSize(width.dp, height.dp)

/** Focuses the chip of category [id] once it is composed. */
@Suppress("UNUSED_PARAMETER")
suspend fun focusCategory(
    categories: List<CategoryItemModel>, focusRequesters: SnapshotStateMap<String, FocusRequester>,
    scrollTarget: MutableState<*>, pending: MutableState<*>, id: String,
) {
    val index = categories.indexOfFirst { it.id == id }
    if (index < 0) return
    snapshotFlow { focusRequesters[categoryKey(index, categories)] }.first { it != null }?.requestFocus()
}

/** Focus of a category chip: remembers which chip holds the focus. */
class CategoryFocusChangeHandler(
    private val category: CategoryItemModel,
    private val key: String,
    private val focusedKey: MutableState<*>,
    private val focusedId: MutableState<*>,
    private val kind: Int,
) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: FocusState) {
        if (!state.isFocused) return
        (focusedKey as MutableState<String?>).value = key
        (focusedId as MutableState<String?>).value = category.id
    }
}
