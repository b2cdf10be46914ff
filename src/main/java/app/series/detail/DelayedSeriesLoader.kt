/*
 * Runs a title search over the active account's global series after a 200 ms wait. It writes up to
 * 100 matches into the view model's uiState and clears isSearchLoading. Each state write retries
 * compareAndSet on a fresh copy, so concurrent changes to other fields are kept.
 */
package app.series.detail

import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Búsqueda diferida (debounce) en las series globales. */
class DelayedSeriesLoader(
    private val viewModel: SeriesCategoriesViewModel,
    private val searchQuery: String,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // If this coroutine is cancelled during the delay, nothing is fetched and isSearchLoading
        // stays unchanged.
        delay(200)
        try {
            // A missing account throws here, so it takes the same path as a failed fetch: only the
            // loading flag is cleared.
            val account = viewModel.accountRepository.getActiveAccount()
                ?: throw IllegalStateException("No active account")
            val results = withContext(Dispatchers.Default) {
                viewModel.contentRepository.getGlobalSeries(
                    account.serverUrl, account.username, account.password, false,
                ).filter { it.title.contains(searchQuery, ignoreCase = true) }.take(100)
            }
            while (true) {
                val current = uiState.value
                val updated = current.copy(isSearchLoading = false, searchResults = results)
                if (uiState.compareAndSet(current, updated)) break
            }
        } catch (e: CancellationException) {
            // Rethrown so that the generic catch below does not swallow the cancellation or clear
            // isSearchLoading.
            throw e
        } catch (e: Exception) {
            while (true) {
                val current = uiState.value
                val updated = current.copy(isSearchLoading = false)
                if (uiState.compareAndSet(current, updated)) break
            }
        }
    }
}
