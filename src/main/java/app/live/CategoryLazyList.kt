package app.live

import app.ui.common.Callback2
import com.altaro.app.tv.domain.model.MediaItemModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the channel list. It adds one placeholder row when the list is empty and the message is
 * enabled, and one row per item otherwise.
 */
class CategoryLazyList(
    private val showEmptyMessage: Boolean,
    private val items: List<MediaItemModel>,
    private val selectedId: String?,
    private val playerHolder: Callback2,
    private val onItemClick: (MediaItemModel) -> Unit,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<MediaItemModel?>,
    private val categories: List<String>,
    private val listState: LazyListState,
    private val focusState: MutableState<Boolean>,
    private val pageState: MutableState<Boolean>,
    private val onEnterCallback: FocusRequester,
    private val onExitCallback: FocusRequester,
    private val expandedState: MutableState<Boolean>,
    private val playerState: Callback2,
) : (LazyListScope).() -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // When the message is disabled and the list is empty, items(count = 0) adds no rows at
        // all.
        if (showEmptyMessage && items.isEmpty()) {
            listScope.item(
                contentType = 10,
                content = ComposableLambdas.lambdaSecondary,
            )
        } else {
            val itemKey = ItemKeyLambda(8)
            listScope.items(
                count = items.size,
                key = { index -> itemKey(items[index]) },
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
