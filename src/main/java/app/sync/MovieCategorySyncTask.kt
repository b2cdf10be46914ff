/*
 * Loads the movie categories and the global movie list, then stores their sizes in the view model
 * state.
 */
package app.sync

import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update

internal suspend fun syncMovieCategories(
    vm: HomeViewModel,
    serverUrl: String,
    username: String,
    password: String,
    isXtream: Boolean,
    accountId: Long,
) {
    val vodCats = vm.contentRepository.loadXtreamMovieCategories(serverUrl, username, password, true, isXtream)
    val movies = vm.contentRepository.getGlobalMovies(serverUrl, username, password, true, isXtream)

    val active = vm.accountRepository.getActiveAccount()
    // If the account changed while loading, or no account is active, the counts are dropped
    // instead of being shown for the wrong account.
    if (active?.id != accountId) return

    vm.mutableState.update { it.copy(movieCategoryCount = vodCats.size, totalMovies = movies.size) }
}
