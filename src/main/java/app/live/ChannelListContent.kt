/*
 * Supplies the channel column's content as a LazyListScope lambda. Each invoke builds a single
 * LiveCategoryRowContent from the captured channels, focus requesters, view model, preferences and
 * states, then adds one lazy item per channel that draws that shared renderer with its index. The
 * MutableStates come in from the live screen and are passed on as they are, so the rows read and
 * write the same selection, lock, PIN and focus state as the rest of that screen. Several
 * parameters are taken but not kept.
 */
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
    private val headerFocusRequester: FocusRequester, private val searchFocusRequester: FocusRequester, private val focusedCategoryKey: MutableState<*>,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>, private val focusedCategoryId: MutableState<*>,
    private val lastCategoryState: MutableState<*>, private val otherState: MutableState<*>, menuState: MutableState<*>,
    sheetState: MutableState<*>, drawerState: MutableState<*>, listFlagState: MutableState<*>,
    private val categoryListState: LazyListState,
) : (Any?) -> Any? {
    // The states arrive as MutableState<*> and are cast here to the types the row renderer
    // expects. The casts are unchecked, so a state holding another type only fails when its value
    // is read. Each item's key joins the channel id and its position, so channel "42" at index 3
    // gets "42_3". That keeps keys distinct even if an id repeats in the list.
    override fun invoke(scope: Any?): Any? {
        // the first commit's row: the card, its focus, keys, click (LiveCategoryAction), favourite (ChannelClickAction) and
        // lock (PlaylistActionCallback kind 0) actions
        val row = LiveCategoryRowContent(
            items, channelFocusRequesters, channelsFocusRequester, categories, categoryId, showActions, imageLoader, showActions,
            uiState, items, viewModel, this.scope, { onCategorySelected(it) }, listState, otherState as MutableState<MediaItemModel?>,
            otherState as MutableState<MediaItemModel?>, context, preferences, selectedState, lockedState as MutableState<Set<String>>,
            otherState as MutableState<Any?>, otherState as MutableState<MediaItemModel?>, headerFocusRequester, searchFocusRequester,
            focusedCategoryId as MutableState<MediaItemModel?>, categoryFocusRequesters, focusedCategoryKey as MutableState<MediaItemModel?>,
            lastCategoryState as MutableState<String?>, pendingState as MutableState<MediaItemModel?>,
            pinState as MutableState<MediaItemModel?>, expandedState as MutableState<MediaItemModel?>,
            otherState as MutableState<MediaItemModel?>, pendingUnlockState as MutableState<MediaItemModel?>, categoryListState,
        )
        (scope as LazyListScope).items(items.size, { "${items[it].id}_$it" }) { index -> row(this, index) }
        // The items are added to the scope as a side effect; Unit is returned only because the
        // (Any?) -> Any? signature needs a value.
        return Unit
    }
}
