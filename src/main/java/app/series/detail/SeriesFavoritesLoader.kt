/*
 * Loads the cached series of one category for the active account on Dispatchers.IO and puts them
 * in uiState.items. It clears itemsLoading on success, with no account, and on any exception. In
 * the last two cases items stay as they were.
 */
package app.series.detail

import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Carga las series en caché de una categoría de la cuenta activa. */
class SeriesFavoritesLoader(
    private val viewModel: SeriesCategoriesViewModel,
    private val categoryId: String,
) {
    /**
     * With no active account it clears isItemsLoading and returns. Null credentials become
     * empty strings.
     */
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        try {
            // update retries like the loops below. Returning here skips the repository call.
            val account = viewModel.accountRepository.getActiveAccount() ?: run { uiState.update { it.copy(itemsLoading = false) }; return }
            val items = withContext(Dispatchers.IO) {
                viewModel.contentRepository.loadCachedSeriesByCategory(
                    account.serverUrl ?: "", account.username ?: "", account.password ?: "", categoryId, false,
                )
            }
            while (true) {
                val current = uiState.value
                val updated = current.copy(itemsLoading = false, items = items)
                if (uiState.compareAndSet(current, updated)) break
            }
        } catch (e: Exception) {
            // CancellationException is also an Exception, so a cancelled load lands here too and
            // clears the flag.
            while (true) {
                val current = uiState.value
                val updated = current.copy(itemsLoading = false)
                if (uiState.compareAndSet(current, updated)) break
            }
        }
    }
}
