/*
 * Saves the VOD category customizations from a snapshot of the view model's state for the active
 * account, then resets and reloads the state and runs onSaved. An exception ends as an error
 * message in the state instead.
 */
package app.zenrenor

import app.live.ConditionalActionRunner
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

class SaveVodCustomizationsCoroutine(
    private val viewModel: VodCustomizationViewModel,
    private val onSaved: ConditionalActionRunner
) {
    suspend fun run() {
        // The snapshot is taken before isSaving is set, and every saved value comes from it, so
        // edits made during the save are not written.
        val originalState = viewModel.mutableUiState.value
        viewModel.mutableUiState.update { it.copy(isSaving = true, error = null) }

        try {
            val account = viewModel.accountRepository.getActiveAccount()
            // A missing account or a null id stops the save with an error and writes nothing.
            val accountId = account?.id ?: run {
                viewModel.mutableUiState.getAndUpdate { it.copy(isSaving = false, error = "No active account") }
                return
            }
            val movieCategoryIds = originalState.movieCategories.map { it.id }
            val seriesCategoryIds = originalState.seriesCategories.map { it.id }

            viewModel.contentRepository.saveAllVodCustomizations(
                accountId,
                movieCategoryIds,
                seriesCategoryIds,
                originalState.categoryHiddenMap,
                originalState.categoryRenames,
                originalState.deletedCategories
            )

            // State is replaced with a fresh default before reloading, which drops pending edits,
            // and onSaved runs only after this step succeeds.
            viewModel.mutableUiState.value = VodCustomizationUiState()
            viewModel.loadCategoriesIfEmpty()
            onSaved.invoke()
        } catch (exception: Exception) {
            viewModel.mutableUiState.getAndUpdate {
                it.copy(
                    isSaving = false,
                    error = "Save failed: ${exception.localizedMessage}"
                )
            }
        }
    }
}
