/*
 * Chooses which movie category to open, scrolls the category list to it and then tries, one frame
 * at a time, to give that category's row focus. All coordination runs through the shared
 * MutableState flags passed in. A successful focus sets firstLoad, and that flag also makes every
 * later call return early.
 */
package app.movies.categories

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.altaro.app.tv.domain.model.CategoryItemModel

internal class CategoryMoviesLoader(
    private val categories: List<CategoryItemModel>,
    private val categoryId: String?,
    private val pager: androidx.compose.foundation.lazy.LazyListState,
    private val uiState: MutableState<MoviesUiState>,
    private val loadingFlag: MutableState<Boolean>,
    private val firstLoad: MutableState<Boolean>,
    private val selectedId: MutableState<String?>,
    private val itemsLoading: MutableState<Boolean>,
    private val cacheSnapshot: Map<String, FocusRequester>,
    private val ownerSnapshot: LifecycleOwner,
    private val refreshing: MutableState<Boolean>
) {
    suspend fun load() {
        // Returns early when categories are missing, anything is loading, loadingFlag is false
        // while categories is non-empty, or focus has already been placed once.
        if (uiState.value.categories.isEmpty() || uiState.value.loading || uiState.value.itemsLoading ||
            (!loadingFlag.value && categories.isNotEmpty()) || firstLoad.value
        ) {
            return
        }
        // A null id or "favorites" falls back to the first loaded category. first() cannot throw
        // here because the guard already rejected an empty list.
        val targetCategoryId = if (categoryId == null || categoryId == "favorites") {
            uiState.value.categories.first().id
        } else {
            categoryId
        }
        selectedId.value = targetCategoryId
        // An unknown id gives -1 from indexOfFirst, and coerceAtLeast turns it into 0, so the list
        // scrolls to the top.
        val targetIndex = uiState.value.categories.indexOfFirst { it.id == targetCategoryId }
            .coerceAtLeast(0)
        val targetKey = categoryKeyAt(uiState, targetIndex)
        itemsLoading.value = true
        pager.scrollToItem(targetIndex, 0)

        // Try for up to 10 frames to move focus onto the target category.
        var ready = false
        // Each pass waits one frame so the scrolled row can compose and register its
        // FocusRequester. Focus is requested only when the owner is at least RESUMED, and an
        // exception from the request counts as not ready.
        repeat(10) {
            if (!ready) {
                withFrameNanos {}
                val req = cacheSnapshot[targetKey]
                if (req != null &&
                    ownerSnapshot.lifecycle.currentState >= Lifecycle.State.RESUMED
                ) {
                    ready = try {
                        req.requestFocus(); true
                    } catch (e: Exception) {
                        false
                    }
                }
            }
        }

        // If all 10 frames fail, firstLoad stays false so a later call can retry. itemsLoading is
        // left true in both cases.
        if (ready) {
            firstLoad.value = true
            refreshing.value = true
        }
    }
}
