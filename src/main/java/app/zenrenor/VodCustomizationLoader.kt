/*
 * Loads the VOD customization screen for the active account. It marks the state as loading,
 * fetches movie and series categories and their hidden maps from the content repository, and
 * writes them into the state with edits cleared. A missing account or a failure ends loading with
 * an error message, while cancellation is passed on.
 */
package app.zenrenor

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class VodCustomizationLoader(
    private val viewModel: VodCustomizationViewModel
) {

    suspend fun load() {
        viewModel.mutableUiState.update { it.copy(isLoading = true, error = null) }

        try {
            val account = viewModel.accountRepository.getActiveAccount()
            if (account == null) {
                viewModel.mutableUiState.update {
                    it.copy(isLoading = false, error = "No active account")
                }
                return
            }

            // Movie categories load before series categories, one after the other, and a failure
            // in either skips the state update below.
            val movieCategories = loadMovieCategories(account)
            val seriesCategories = loadSeriesCategories(account)

            val movieHiddenMap = viewModel.contentRepository.getVodCategoryHiddenMap(account.id, "movie")
            val seriesHiddenMap = viewModel.contentRepository.getVodCategoryHiddenMap(account.id, "series")

            // Keys are prefixed by content type so both maps share one lookup
            val categoryHiddenMap = movieHiddenMap.mapKeys { "movie_${it.key}" } + seriesHiddenMap.mapKeys { "series_${it.key}" }

            // Renames, deletions and hasChanges are reset, so a reload discards edits that were
            // not yet saved.
            viewModel.mutableUiState.update {
                it.copy(
                    isLoading = false,
                    movieCategories = movieCategories,
                    seriesCategories = seriesCategories,
                    categoryHiddenMap = categoryHiddenMap,
                    categoryRenames = emptyMap(),
                    deletedCategories = emptySet(),
                    hasChanges = false
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being shown as an error by
            // the catch below.
            throw e
        } catch (e: Exception) {
            viewModel.mutableUiState.update {
                it.copy(isLoading = false, error = e.message)
            }
        }
    }

    private suspend fun loadMovieCategories(account: AccountEntity): List<CategoryItemModel> {
        // Null server URL, username or password fields are passed as empty strings, and
        // loadSeriesCategories handles them the same way.
        val host = account.serverUrl ?: ""
        val username = account.username ?: ""
        val password = account.password ?: ""
        return viewModel.contentRepository.loadXtreamMovieCategories(
            host, username, password,
            includeHidden = true
        )
    }

    private suspend fun loadSeriesCategories(account: AccountEntity): List<CategoryItemModel> {
        val host = account.serverUrl ?: ""
        val username = account.username ?: ""
        val password = account.password ?: ""
        return viewModel.contentRepository.loadXtreamSeriesCategories(
            host, username, password,
            includeHidden = true
        )
    }
}
