/*
 * Runs one action string on a single category or channel item, either through the customization
 * view model or by writing its UI state flow directly. The item's runtime type picks the category
 * branch or the channel branch. Channel actions use the category selected in groupState. Every
 * action clears the pending action, and onFinished runs for all actions except MANUAL_MOVE, DELETE
 * and UNDELETE.
 */
package app.zenrenor

import androidx.compose.runtime.MutableState
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.flow.update

internal class LiveCustomizationActionHandler(
    private val item: Any,
    private val viewModel: LiveCustomizationViewModel,
    private val deleteCache: Boolean,
    private val playlistId: String,
    private val onFinished: () -> Unit,
    private val renameTarget: MutableState<Any?>,
    private val groupState: MutableState<LiveCustomizationUiState>,
    private val pendingAction: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(action: String) {
        // The handler changes uiState only through update, which retries its lambda on concurrent
        // writes, so the lambdas below only build a copy of the state they are given.
        val state = viewModel.uiState
        when (action) {
            "RENAME" -> renameTarget.value = item
            "DELETE" -> {
                if (item is CategoryItemModel) {
                    viewModel.setCategoryHidden(item.id, deleteCache)
                } else if (item is MediaItemModel) {
                    // A channel is hidden within the selected category, and UNDELETE builds its
                    // stream key with this same fallback expression.
                    val categoryId = groupState.value.selectedCategoryId ?: ""
                    viewModel.setChannelHidden(categoryId, item.id, deleteCache)
                }
            }
            "TOGGLE_HIDDEN" -> {
                if (item is CategoryItemModel) {
                    viewModel.toggleCategoryExpanded(item.id)
                } else if (item is MediaItemModel) {
                    viewModel.toggleChannelFavorite(item.id)
                }
            }
            "MANUAL_MOVE" -> {
                // Any item that is not a CategoryItemModel is cast to MediaItemModel, so an item
                // of another type throws ClassCastException here.
                val itemId =
                    if (item is CategoryItemModel) item.id
                    else (item as MediaItemModel).id
                // The category-or-channel choice comes from the item's type.
                val isCategory = item is CategoryItemModel

                // Snapshot the list being reordered so the move can be applied or reverted later
                state.update { u ->
                    u.copy(
                        movingItemId = itemId,
                        initialCategories = if (isCategory) u.categories else null,
                        initialChannels =
                            if (!isCategory) u.channelsMap[u.selectedCategoryId ?: ""] else null
                    )
                }
            }
            "UNDELETE" -> {
                if (item is CategoryItemModel) {
                    state.update { s ->
                        val currentDeleted = s.deletedCategories
                        val newList =
                            if (currentDeleted.contains(item.id)) {
                                // Removing the id brings back the category; if the id was not in
                                // the collection, the collection stays as it is, so a repeated
                                // UNDELETE changes nothing.
                                currentDeleted - item.id
                            } else {
                                currentDeleted
                            }
                        s.copy(deletedCategories = newList)
                    }
                } else if (item is MediaItemModel) {
                    // Deleted streams are keyed by stream id and the category DELETE was given
                    val key = Pair(item.id, groupState.value.selectedCategoryId ?: "")
                    state.update { s ->
                        val currentDeleted = s.deletedStreams
                        val newList =
                            if (currentDeleted.contains(key)) {
                                // Only the pair with this exact stream id and selected category is
                                // removed, so the same stream stays deleted in other categories.
                                currentDeleted - key
                            } else {
                                currentDeleted
                            }
                        s.copy(deletedStreams = newList)
                    }
                }
            }
        }
        // This runs for every action, including unrecognized ones, so the pending action never
        // lasts beyond one call.
        pendingAction.value = null
        // For example, "RENAME" sets renameTarget and then calls onFinished, and any unknown
        // action also calls onFinished, while the three listed actions return without calling it.
        if (action != "MANUAL_MOVE" && action != "DELETE" && action != "UNDELETE") {
            onFinished()
        }
    }
}
