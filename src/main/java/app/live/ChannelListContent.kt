package app.live

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.layout.ComposeComponents
import coil.ImageLoader
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live screen's channel column: one row per channel of the chosen category. A click selects the channel
 * (LiveCategoryAction), the row's menu toggles its favourite (ChannelClickAction) and its lock, which the PIN guards.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ChannelListContent(
    isEmpty: Boolean, private val items: List<MediaItemModel>, private val channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val channelsFocusRequester: FocusRequester, private val categories: List<CategoryItemModel>,
    private val categoryId: String, private val showActions: Boolean, private val imageLoader: ImageLoader,
    fullscreen: Boolean, private val uiState: State<LiveUiState>, private val viewModel: LiveCategoriesViewModel,
    private val scope: CoroutineScope, private val onCategorySelected: (Any?) -> Any?, private val listState: LazyListState,
    private val lockedState: MutableState<*>, private val pendingState: MutableState<*>, private val context: Context,
    private val preferences: SharedPreferences, private val selectedState: MutableState<MediaItemModel?>,
    private val pinState: MutableState<*>, private val pendingUnlockState: MutableState<*>, private val expandedState: MutableState<*>,
    headerFocusRequester: FocusRequester, searchFocusRequester: FocusRequester, private val focusedCategoryKey: MutableState<*>,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>, private val focusedCategoryId: MutableState<*>,
    private val lastCategoryState: MutableState<*>, private val otherState: MutableState<*>, menuState: MutableState<*>,
    sheetState: MutableState<*>, drawerState: MutableState<*>, listFlagState: MutableState<*>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items.size, { "${items[it].id}_$it" }) { index ->
            val item = items[index]
            val key = "${item.id}_$index"
            val requester = channelFocusRequesters.getOrPut(key) { FocusRequester() }
            val first = if (index == 0) Modifier.focusRequester(channelsFocusRequester) else Modifier
            val locked = lockedState.value as Set<String>
            ChannelListItem(
                item, index + 1, selectedState.value?.id == item.id, item.id in uiState.value.favoriteIds, item.id in locked,
                imageLoader, first.focusRequester(requester), selectedState.value?.id == item.id, showActions,
                onFavoriteToggle = {
                    ChannelClickAction(
                        categoryId, item, items, viewModel, this@ChannelListContent.scope, uiState, selectedState,
                        { onCategorySelected(it) }, listState, lastCategoryState as MutableState<String?>, categories,
                        categoryFocusRequesters, focusedCategoryKey, focusedCategoryId, channelFocusRequesters, lockedState,
                        pendingState, pinState, context, otherState, otherState, expandedState, otherState, otherState,
                    )()
                },
                onLockToggle = {
                    // unlocking asks for the PIN first; locking does not
                    if (item.id in locked) {
                        (pendingUnlockState as MutableState<String?>).value = item.id
                        (pinState as MutableState<Boolean>).value = true
                    } else {
                        ComposeComponents.toggleLockedChannel(preferences, lockedState, item.id)
                    }
                },
                onClick = {
                    LiveCategoryAction(
                        item, lockedState, pendingState, pinState, categoryId, context, viewModel, items,
                        this@ChannelListContent.scope, otherState, otherState, selectedState, expandedState, otherState,
                        otherState, listState, channelFocusRequesters,
                    ).invoke()
                },
            )
        }
        return Unit
    }
}
