/*
 * Loads the cached movies of one category for the active account on the IO dispatcher and
 * publishes them. itemsLoading is cleared on success, when there is no account, and on ordinary
 * failure.
 */
package app.movies.categories

import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun MoviesCategoriesViewModel.corLoadAccountFavorites(categoryId: String) {
        try {
            // With no active account this clears itemsLoading and returns.
            val account = accountRepository.getActiveAccount() ?: run { uiState.update { it.copy(itemsLoading = false) }; return }
            val items = withContext(Dispatchers.IO) {
                corLoadCachedMovies(account, categoryId)
            }
            uiState.update { it.copy(itemsLoading = false, items = items) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being handled as a load
            // failure.
            throw e
        } catch (e: Exception) {
            // Other errors keep the previous items and only end the loading flag.
            uiState.update { it.copy(itemsLoading = false) }
        }
    }
