/*
 * Fills a lazy grid with one item for each entry of [itemsState]. Each item is drawn by
 * AccountListItemContent, which receives the shared lists, the view model, a wrapper around
 * [navController], and the focus, selection, pending and confirm states. The list is read once per
 * call, and that same snapshot feeds the item count, the per-index lambda and the item content.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.G_2
import androidx.navigation.NavController
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import app.ui.admin.IndexGetterLambda

class PlaylistGridContent(
    val itemsState: MutableState<List<Any>?>,
    val items: List<Any?>,
    val isDeleting: Boolean,
    val viewModel: PlaylistViewModel,
    val navController: NavController,
    val indexState: MutableIntState,
    val onAction: FocusRequester,
    val selectionState: MutableState<Boolean>,
    val pendingState: MutableState<Boolean>,
    val confirmState: MutableState<Any?>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(p1: LazyGridScope) {
        val gridScope = p1
        // A null list counts as empty, so the grid gets zero items.
        val value = itemsState.value.orEmpty()
        val itemsCount = value.size
        val keyFn = IndexGetterLambda(17, value)
        val scopeLambda = AccountListItemContent(
            value, items, isDeleting, itemsState, viewModel,
            G_2(navController), indexState, onAction, selectionState,
            pendingState, confirmState
        )
        val itemWrapper = c0.ComposerLambda.of(scopeLambda) as (@Composable LazyGridItemScope.(Int) -> Unit)
        // No key is passed, so items are identified by position. The fourth argument supplies the
        // content type for each index.
        gridScope.items(itemsCount, null, null, keyFn, itemWrapper)
    }
}
