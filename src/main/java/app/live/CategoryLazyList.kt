/*
 * Fills a lazy list with category rows, or with one placeholder row when the empty message is
 * enabled and there are no categories. An instance is passed as the content lambda of a lazy list
 * builder, and invoke runs each time that scope is rebuilt. Each row is drawn by
 * CategoryItemContent, which receives the shared focus requesters, selection, scroll, page and
 * expand state and the click callback unchanged. Row keys come from categoryKey, so rows keep
 * their identity when the list changes.
 */
package app.live

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.CategoryItemModel
import app.ui.admin.IndexGetterLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class CategoryLazyList(
    private val showEmptyMessage: Boolean,
    private val items: List<CategoryItemModel>,
    private val selectedId: String?,
    private val playerHolder: SnapshotStateMap<String, FocusRequester>,
    private val onItemClick: (String) -> Unit,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<MediaItemModel?>,
    private val categories: List<MediaItemModel>,
    private val listState: LazyListState,
    private val focusState: MutableState<*>,
    private val pageState: MutableState<*>,
    private val onEnterCallback: FocusRequester,
    private val onExitCallback: FocusRequester,
    private val expandedState: MutableState<*>,
    private val playerState: SnapshotStateMap<String, FocusRequester>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // The two cases are exclusive: with showEmptyMessage false and no categories, the else
        // branch runs with a count of 0 and emits no rows at all.
        if (showEmptyMessage && items.isEmpty()) {
            listScope.item(
                contentType = 10,
                content = ComposableLambdas.secondaryItemsContent as @Composable LazyItemScope.() -> Unit,
            )
        } else {
            // Count, keys and content types all read the same items list, so every index the
            // lambdas receive lies in 0 until items.size.
            listScope.items(
                count = items.size,
                key = { index -> categoryKey(index, items) },
                contentType = IndexGetterLambda(5, items),
                itemContent = ComposableLambda(
                    shouldMemo = true,
                    key = 2039820996,
                    content = CategoryItemContent(
                        items,
                        selectedId,
                        items,
                        playerHolder,
                        onItemClick,
                        scope,
                        selectedState,
                        categories,
                        listState,
                        focusState,
                        pageState,
                        onEnterCallback,
                        onExitCallback,
                        expandedState,
                        playerState,
                    ),
                ),
            )
        }
    }
}

/** The compiled form's composable lambda (composableLambdaInstance(key, tracked, block)): the item content itself. */
@Suppress("UNUSED_PARAMETER")
fun ComposableLambda(shouldMemo: Boolean, key: Int, content: @Composable LazyItemScope.(Int) -> Unit) = content
