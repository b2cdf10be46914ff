/*
 * Applies a pending sidebar category at most once per call: it selects the category's id, waits
 * 200 ms, requests focus on its item and marks the state as applying. For the "live" section it
 * also starts the first channel if auto-play has not been tried yet. Nothing happens if a category
 * is already being applied or none is pending.
 */
package app.ui.categories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.delay

suspend fun liveAutoPlay(
    pendingCategory: SidebarSection?,
    itemFocusRequesters: MutableMap<String, FocusRequester>,
    categories: List<MediaItemModel>,
    liveCategoriesViewModel: LiveCategoriesViewModel,
    isApplyingCategoryState: MutableState<Boolean>,
    selectedCategoryId: MutableState<String>,
    autoPlayAttemptedState: MutableState<Boolean>,
    currentlyPlayingItem: MutableState<MediaItemModel?>,
) {
    while (!isApplyingCategoryState.value && pendingCategory != null) {
        selectedCategoryId.value = pendingCategory.id
        delay(200L)
        itemFocusRequesters[pendingCategory.id]?.requestFocus()
        isApplyingCategoryState.value = true
        // The flag limits auto-play to one attempt. An empty category list skips playback without
        // setting the flag, so a later call can still try.
        if (pendingCategory.id == "live" && !autoPlayAttemptedState.value && categories.isNotEmpty()) {
            val first = categories.first()
            currentlyPlayingItem.value = first
            liveCategoriesViewModel.onChannelSelected(first.id)
            autoPlayAttemptedState.value = true
        }
        break
    }
}
