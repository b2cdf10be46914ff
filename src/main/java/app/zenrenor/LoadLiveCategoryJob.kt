/*
 * Loads the cached live channels and the stream-hidden flags of one category for the active
 * account, then merges both into the live-customization UI state.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.flow.update

internal suspend fun loadLiveCategory(
    categoryId: String,
    viewModel: LiveCustomizationViewModel
) {
    // Any exception is caught and ignored, so a failed load leaves the UI state as it was.
    try {
        val active = viewModel.accountRepository.getActiveAccount() ?: return

        // Load cached channels of the category
        val channels = viewModel.contentRepository.loadCachedLiveByCategory(
            active.serverUrl,
            active.username,
            active.password,
            categoryId,
            true,
            true
        )
        val hiddenMap = viewModel.contentRepository.getStreamHiddenMap(active.id, categoryId)
        // Map addition replaces an earlier channel list for this category and overwrites hidden
        // flags with the same keys, while entries of other categories stay.
        viewModel.uiState.update {
            it.copy(
                channelsMap = it.channelsMap + (categoryId to channels),
                streamHiddenMap = it.streamHiddenMap + hiddenMap
            )
        }
    } catch (_: Exception) { }
}
