package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.dispatch.ListState
import app.layout.ComposeComponents
import callback.Callback2
import com.altaro.app.tv.domain.model.CategoryItemModel
import kotlinx.coroutines.CoroutineScope

/**
 * Brings the category [categoryId] into view in the category column, scrolling with an animation when [animate],
 * and focuses its chip (FavoritesLauncher launches it for "favorites"); without that category [fallbackFocus] takes
 * the focus.
 */
class ActionClickLambda(
    private val categoryId: String,
    private val animate: Boolean,
    private val categories: List<Any?>,
    private val listState: ListState,
    private val fallbackFocus: FocusRequester,
    private val focusedKey: MutableState<Any>,
    private val focusedId: MutableState<Any>,
    private val focusRequesters: Callback2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = categories.indexOfFirst { (it as? CategoryItemModel)?.id == categoryId }
        if (index < 0) {
            fallbackFocus.requestFocus()
            return
        }
        if (animate) listState.animateScrollToItem(index) else listState.scrollToItem(index)
        withFrameNanos { }
        ComposeComponents.scrollToCategory(categories, focusRequesters, focusedKey, focusedId, categoryId)
    }
}
