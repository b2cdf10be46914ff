package app.live

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope

/** The live screen's category column: one chip per category. */
@Suppress("UNUSED_PARAMETER")
class CategoryListContent(
    private val isEmpty: Boolean,
    private val categories: List<CategoryItemModel>,
    private val selectedCategoryId: String,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val onCategorySelected: (Any?) -> Any?,
    private val scope: CoroutineScope,
    uiState: State<LiveUiState>,
    private val channels: List<MediaItemModel>,
    private val channelListState: LazyListState,
    private val focusedCategoryKey: MutableState<*>,
    private val focusedCategoryId: MutableState<*>,
    private val searchFocusRequester: FocusRequester,
    private val channelsFocusRequester: FocusRequester,
    private val selectedChannel: MutableState<*>,
    private val channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(categories.size, { categoryKey(it, categories) }) { index ->
            CategoryItemContent(
                index, categories, selectedCategoryId, categories, categoryFocusRequesters, { onCategorySelected(it) }, this@CategoryListContent.scope,
                selectedChannel, channels, channelListState, focusedCategoryKey, focusedCategoryId,
                // up from the first chip goes to the search field, right into the channels
                searchFocusRequester, channelsFocusRequester, selectedChannel, channelFocusRequesters,
            )
        }
        return Unit
    }
}
