/*
 * Turns each category in items into one lazy-list row. Each row gets a key, a content type and a
 * composable body built from the captured values. The body receives all fifteen constructor
 * values, so every row shares the same view model, scope, list state, focus-requester cache and
 * mutable states as the screen that builds this list. invoke may run again whenever the LazyColumn
 * content is rebuilt.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.keys.ItemKeyLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.admin.IndexGetterLambda as ContentTypeLambda
import c0.ComposerLambda
import lists.IndexedKey
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builder lambda for LazyColumn categories
 */
class LiveCategoryListBuilder(
    private val items: List<CategoryItemModel>,
    private val screenKey: String,
    private val sessionKey: String,
    private val stateHolder: MutableState<LiveCustomizationUiState>,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: LiveCustomizationViewModel,
    private val listState: LazyListState,
    private val onItemClick: () -> Unit,
    private val isFocusedMode: Boolean,
    private val cache: SnapshotStateMap<String, FocusRequester>,
    private val focusState: MutableState<*>,
    private val pageCache: SnapshotStateMap<*, *>,
    private val loadingState: MutableState<*>,
    private val selectedState: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // One item is emitted per entry of items, so an empty list emits nothing. The key and
        // content-type functions read the same items list by index. Compose requires item keys to
        // be unique within a list.
        p1.items(
            count = items.size,
            key = IndexedKey(22, ItemKeyLambda(screenKey, 13), items),
            contentType = ContentTypeLambda(16, items) as (Int) -> Any?,
            itemContent = ComposerLambda.of(
                IndexGetterLambda(
                    items,
                    screenKey,
                    sessionKey,
                    stateHolder,
                    enabled,
                    scope,
                    viewModel,
                    listState,
                    onItemClick,
                    isFocusedMode,
                    cache,
                    focusState,
                    pageCache,
                    loadingState,
                    selectedState
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        return
    }
}
