/*
 * Runs a movie title search after a short pause on the Default dispatcher, then writes the result
 * into the view model's state.
 */
package app.movies.categories

import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class DelayedMoviesSearch(
    private val viewModel: MoviesCategoriesViewModel,
    private val query: String
) {
    suspend fun run() {
        // The 200 ms delay is a cancellation point, so if this coroutine is cancelled during it,
        // no search starts.
        delay(200)
        val results = try {
            // With no active account the method returns before updating uiState, so
            // isSearchLoading is not cleared.
            val acc = viewModel.accountRepository.getActiveAccount() ?: return
            withContext(kotlinx.coroutines.Dispatchers.Default) {
                MovieTitleSearch(viewModel, acc, query).search()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
        viewModel.uiState.update {
            if (results != null) it.copy(isSearchLoading = false, searchResults = results)
            else it.copy(isSearchLoading = false)
        }
    }
}
