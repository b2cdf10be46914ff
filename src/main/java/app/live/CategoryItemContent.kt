/*
 * Renders one entry of the live category list as a focusable button and connects its focus, key
 * and click handling to focus state shared with the channel list. The composable takes the
 * category at the given index, registers a focus requester under a key from categoryKey, and
 * builds handlers with remember so that they are rebuilt only when their listed inputs change. The
 * second function wraps the composable as a lazy-list item-content lambda that takes the item
 * index, so a lazy list can call it directly.
 */
package app.live

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope

/**
 * Items and categories are separate lists, so the highlight needs selectedCategoryId to match and
 * the category's first position in categories to equal index; for example, a selected id at
 * positions 1 and 4 highlights only index 1.
 */
@Composable
fun CategoryItemContent(
    index: Int,
    items: List<CategoryItemModel>,
    selectedCategoryId: String?,
    categories: List<CategoryItemModel>,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    onCategorySelected: (String) -> Unit,
    scope: CoroutineScope,
    channelFocusTarget: MutableState<*>,
    channels: List<MediaItemModel>,
    channelListState: LazyListState,
    focusedCategoryKey: MutableState<*>,
    focusedCategoryId: MutableState<*>,
    channelsFocusRequester: FocusRequester,
    headerFocusRequester: FocusRequester,
    focusedChannelKey: MutableState<*>,
    channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
) {
    // Throws IndexOutOfBoundsException when index is outside items.
    val category = items[index]
    // Only the first occurrence of the selected category is shown as selected.
    val isSelected = selectedCategoryId == category.id &&
        categories.indexOfFirst { it.id == category.id } == index
    val key = categoryKey(index, categories)
    // getOrPut keeps one FocusRequester per key in the shared map, so recomposition reuses the
    // same requester, and other code can focus this button by looking up its key.
    val focusRequester = categoryFocusRequesters.getOrPut(key) { FocusRequester() }
    // The all_channels id takes its label from a string resource instead of the model's name.
    val name = if (category.id == "all_channels") stringResource(R.string.all_channels) else category.name
    // Rebuilt only when category or key changes; the focus-state holders are captured from the
    // first call with those keys.
    val onFocusChanged = remember(category, key) {
        CategoryFocusChangeHandler(category, key, focusedCategoryKey, focusedCategoryId, 0)
    }
    // The remember keys omit the focus requesters, focusedChannelKey and channelFocusRequesters,
    // so new instances of those reach the handler only when one of the listed keys also changes.
    val onKeyEvent = remember(onCategorySelected, index, category, scope, channelFocusTarget, channels, channelListState) {
        CategoryKeyHandler(
            index,
            channelsFocusRequester,
            onCategorySelected,
            category,
            scope,
            channels,
            channelListState,
            headerFocusRequester,
            channelFocusTarget,
            focusedChannelKey,
            channelFocusRequesters,
        )
    }
    // A click selects this category by id, through the same callback the key handler gets.
    val onClick = remember(onCategorySelected, category) { { onCategorySelected(category.id) } }
    // The key handler gets the native key event passed through I0.b_2, and its result is cast to
    // Boolean as the consumed flag for onKeyEvent; a non-Boolean result throws ClassCastException.
    CategoryButton(
        name,
        isSelected,
        Modifier
            .focusRequester(focusRequester)
            .onFocusChanged(onFocusChanged)
            .onKeyEvent { onKeyEvent(I0.b_2(it.nativeKeyEvent)) as Boolean },
        onClick,
    )
}

/** [CategoryItemContent] as the category list's item content, for the lazy list's index ([CategoryLazyList]). */
fun CategoryItemContent(
    items: List<CategoryItemModel>, selectedCategoryId: String?, categories: List<CategoryItemModel>,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>, onCategorySelected: (String) -> Unit,
    scope: CoroutineScope, channelFocusTarget: MutableState<*>, channels: List<MediaItemModel>,
    channelListState: LazyListState, focusedCategoryKey: MutableState<*>, focusedCategoryId: MutableState<*>,
    channelsFocusRequester: FocusRequester, headerFocusRequester: FocusRequester, focusedChannelKey: MutableState<*>,
    channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    CategoryItemContent(
        index, items, selectedCategoryId, categories, categoryFocusRequesters, onCategorySelected, scope, channelFocusTarget,
        channels, channelListState, focusedCategoryKey, focusedCategoryId, channelsFocusRequester, headerFocusRequester,
        focusedChannelKey, channelFocusRequesters,
    )
}
