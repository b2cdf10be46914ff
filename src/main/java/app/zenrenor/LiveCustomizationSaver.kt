/*
 * Persists every pending live customization for the active account from a snapshot of the UI
 * state. The saving flag is raised around the repository call; on success the state is replaced
 * with a fresh LiveCustomizationUiState, categories are reloaded through loadCategoriesIfEmpty,
 * and onSaved runs last.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.flow.update

suspend fun LiveCustomizationSaver(viewModel: LiveCustomizationViewModel, onSaved: Function0<*>) {
    // Snapshot of the state that gets saved, taken before the saving flag is set
    val current = viewModel.uiState.value
    viewModel.uiState.update { it.copy(isSaving = true, error = null) }
    try {
        val account = viewModel.accountRepository.getActiveAccount() ?: run {
            viewModel.uiState.update { it.copy(isSaving = false, error = "No active account") }
            return
        }
        
        viewModel.contentRepository.saveAllLiveCustomizations(
            accountId = account.id,
            categoryIds = current.categories.map { it.id },
            categoryHiddenMap = current.categoryHiddenMap,
            categoryRenames = current.categoryRenames,
            deletedCategories = current.deletedCategories,
            channelsMap = current.channelsMap.mapValues { it.value.map { s -> s.id } },
            streamHiddenMap = current.streamHiddenMap,
            streamRenames = current.streamRenames,
            deletedStreams = current.deletedStreams
        )
        // The reset comes before the reload so the reload starts from a fresh state.
        viewModel.uiState.value = LiveCustomizationUiState()
        viewModel.loadCategoriesIfEmpty()
        onSaved.invoke()
    } catch (e: Exception) {
        viewModel.uiState.update { it.copy(isSaving = false, error = "Save failed: ${e.localizedMessage}") }
    }
}
