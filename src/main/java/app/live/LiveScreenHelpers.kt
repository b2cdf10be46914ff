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
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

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
}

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
