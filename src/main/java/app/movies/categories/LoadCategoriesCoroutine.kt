/*
 * Loads the movie categories for the active account and publishes them with the cached total count
 * and a selected category. It then selects that category and starts loading all movies in the
 * background. Any failure before the launch ends the initial loading state and records the error
 * message.
 */
package app.movies.categories

import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun corLoadCategories(vm: MoviesCategoriesViewModel) {
        try {
            // With no active account this returns silently and leaves loading unchanged.
            val account = vm.accountRepository.getActiveAccount() ?: return
            val serverUrl = account.serverUrl ?: ""
            val username = account.username ?: ""
            val password = account.password ?: ""

            val categories = withContext(Dispatchers.IO) {
                vm.contentRepository.getCategories(serverUrl, username, password, "movie")
            }

            // An existing selection wins. For example, with nothing selected and categories [a, b]
            // it picks a, while an empty category list leaves it null.
            val autoSelectedCategoryId = vm.uiState.value.selectedCategoryId
                ?: categories.firstOrNull()?.id

            vm.uiState.update {
                it.copy(
                    categories = categories,
                    totalMovies = vm.contentRepository.getCachedTotalMovieCount(),
                    selectedCategoryId = autoSelectedCategoryId,
                    loading = false
                )
            }

            // Selection only runs when some id was found, so with no categories nothing is
            // selected.
            if (autoSelectedCategoryId != null) {
                vm.selectCategory(autoSelectedCategoryId)
            }

            // This is launched in viewModelScope rather than awaited, so the function returns
            // without waiting, and failures inside it are not caught by the surrounding try.
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.contentRepository.ensureAllMoviesLoaded(
                    serverUrl = serverUrl,
                    username = username,
                    password = password,
                    categoryIds = categories.map { it.id }
                )
            }
        } catch (e: Exception) {
            // The message may be null, in which case error is set to null.
            vm.uiState.update { it.copy(loading = false, error = e.message) }
        }
    }
