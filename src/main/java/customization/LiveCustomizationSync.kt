package customization

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel

/**
 * The live customization's category sync (ActionLambda kind 2): the selected category's row takes the focus again,
 * through its requester in [focus] (keyed by the bare category id, as the category prefetcher keeps them).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun syncCategoryList(model: LiveCustomizationViewModel, listState: C.F_2, focus: SnapshotStateMap<String, FocusRequester>) {
    val state = model.uiState.value
    val id = state.selectedChannelId?.removePrefix("cat_") ?: state.selectedCategoryId ?: return
    try {
        focus.getOrPut(id) { FocusRequester() }.requestFocus()
    } catch (e: Exception) {
    }
}

/**
 * The live customization's channel sync (ActionLambda kind 2): the selected channel's row (or the last focused one)
 * takes the focus again, through its requester in [focus] (keyed "category_channel", as the channel prefetcher keeps them).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun syncChannelList(model: LiveCustomizationViewModel, listState: C.F_2, focus: SnapshotStateMap<String, FocusRequester>) {
    val state = model.uiState.value
    val groupId = state.selectedCategoryId ?: return
    val target = state.selectedChannelId ?: state.lastChannelFocusedId ?: return
    val key = "${groupId}_${target.substringAfterLast("_")}"
    try {
        focus.getOrPut(key) { FocusRequester() }.requestFocus()
    } catch (e: Exception) {
    }
}
