/*
 * Applies entered text either as a new local category or as a rename of the target category or
 * channel. When forceRefresh is set, the text goes to addLocalCategory in a view model coroutine.
 * Otherwise the rename is written into the UI state twice, onto the displayed items and into a
 * renames map, and hasChanges is set. Every call clears the pending state and calls onDone.
 */
package app.zenrenor

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LiveCustomizationItemUpdater(
    private val forceRefresh: Boolean,
    private val viewModel: LiveCustomizationViewModel,
    private val targetItem: Any,
    private val onDone: () -> Unit,
    private val pendingState: MutableState<Any?>
) : (String) -> Unit {

    override fun invoke(value: String) {
        // This branch never reads targetItem, and onDone below runs right after the launch, before
        // addLocalCategory has finished.
        if (forceRefresh) {
            viewModel.viewModelScope.launch { viewModel.addLocalCategory(value) }
        } else {
            val state = viewModel.uiState
            if (targetItem is CategoryItemModel) {
                // Record the rename and apply the new name to the matching category
                state.update { u ->
                    val newRenames = u.categoryRenames + (targetItem.id to value)
                    u.copy(
                        categories =
                            u.categories.map {
                                if (it.id == targetItem.id) it.copy(name = value) else it
                            },
                        categoryRenames = newRenames,
                        hasChanges = true
                    )
                }
            } else if (targetItem is MediaItemModel) {
                // Record the rename and apply the new name to the stream in every category
                state.update { u ->
                    val newMap =
                        u.channelsMap.mapValues { entry ->
                            entry.value.map {
                                // A channel listed in several categories gets the new title in
                                // each list, and the map keys do not change.
                                if (it.id == targetItem.id) it.copy(title = value) else it
                            }
                        }
                    u.copy(
                        channelsMap = newMap,
                        streamRenames = u.streamRenames + (targetItem.id to value),
                        hasChanges = true
                    )
                }
            }
        }
        // If targetItem is neither model type, nothing is updated, but the pending state is still
        // cleared and onDone still runs.
        pendingState.value = null
        onDone()
    }
}
