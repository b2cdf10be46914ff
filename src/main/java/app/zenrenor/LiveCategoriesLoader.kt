/*
 * Loads the active account's live categories into the view model's state and opens the first one.
 * Categories are fetched with hidden ones included, alongside the saved hidden map, and both land
 * in one state update before loadCategory runs.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

suspend fun LiveCategoriesLoader(viewModel: LiveCustomizationViewModel) {
    viewModel.uiState.update { it.copy(isLoading = true, error = null) }
    try {
        val account = viewModel.accountRepository.getActiveAccount()
        if (account == null) {
            viewModel.uiState.update { it.copy(isLoading = false, error = "No active account") }
            return
        }
        // Missing credentials are passed as empty strings rather than stopping the load.
        val cats = viewModel.contentRepository.loadXtreamLiveCategories(
            serverUrl = account.serverUrl ?: "",
            username = account.username ?: "",
            password = account.password ?: "",
            includeHidden = true
        )
        
        val catHiddenMap = viewModel.contentRepository.getCategoryHiddenMap(account.id)
        val firstCatId = cats.firstOrNull()?.id
        
        viewModel.uiState.update {
            it.copy(
                isLoading = false, 
                categories = cats, 
                selectedCategoryId = firstCatId,
                categoryHiddenMap = catHiddenMap
            )
        }
        
        if (firstCatId != null) {
            viewModel.loadCategory(firstCatId)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not shown as a load error.
        throw e
    } catch (e: Exception) {
        viewModel.uiState.update { it.copy(isLoading = false, error = e.message) }
    }
}
