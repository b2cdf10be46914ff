/*
 * Handles a change of the search text. It cancels any pending search, then either clears the
 * results for blank text or marks search loading and launches a delayed search of the cached
 * movies. searchQuery is stored right away in both branches. The launched job compares it again
 * before publishing, so only the latest query's results reach the state. The job is kept in
 * vm.loadJob so the next call can cancel it.
 */
package app.movies.categories

import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun corSearchQuery(
    vm: MoviesCategoriesViewModel,
    query: String
) {
        // Because each call cancels the previous job during its 300 ms delay, fast typing sends
        // only the last query to the repository.
        vm.loadJob?.cancel()
        // Whitespace-only text counts as blank. For example, "  " clears the results but is still
        // stored as the query.
        if (query.trim().isEmpty()) {
            vm.uiState.update { current ->
                current.copy(
                    isSearchLoading = false,
                    searchResults = emptyList(),
                    searchQuery = query
                )
            }
        } else {
            vm.uiState.update { current ->
                current.copy(
                    isSearchLoading = true,
                    searchQuery = query
                )
            }
            vm.loadJob = vm.viewModelScope.launch {
                delay(300)
                try {
                    val account = vm.accountRepository.getActiveAccount() ?: run {
                        vm.uiState.update { it.copy(isSearchLoading = false) }
                        return@launch
                    }
                    // A search from the favorites category passes a null category. Otherwise the
                    // search is scoped to the selected category, or to the first category if none
                    // is selected.
                    val categoryId = if (vm.uiState.value.selectedCategoryId == "favorites") {
                        null
                    } else {
                        vm.uiState.value.selectedCategoryId
                            ?: vm.uiState.value.categories.firstOrNull()?.id
                    }

                    val result = withContext(Dispatchers.IO) {
                        vm.contentRepository.searchCachedMovies(
                            serverUrl = account.serverUrl ?: "",
                            username = account.username ?: "",
                            password = account.password ?: "",
                            categoryId = categoryId,
                            query = query
                        )
                    }

                    // If the query changed during the IO call, this result is dropped and the
                    // newer search keeps control of the loading flag.
                    if (vm.uiState.value.searchQuery == query) {
                        vm.uiState.update {
                            it.copy(
                                searchResults = result,
                                isSearchLoading = false
                            )
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation by a newer query does not fall into the
                    // handler below and clear the newer search's loading flag.
                    throw e
                } catch (_: Exception) {
                    vm.uiState.update { it.copy(isSearchLoading = false) }
                }
            }
        }
    }
