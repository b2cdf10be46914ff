package app.movies.categories

import com.altaro.app.tv.ui.movies.MovieDetailsViewModel

/**
 * Reloads the watch history entry of a movie into the given details state.
 */
class LoadWatchHistoryJob(private val viewModel: MovieDetailsViewModel, private val movieId: String, private val state: MovieDetailsUiState) {
    /**
     * Builds on the captured state, not the current one, so the current value is replaced by that
     * snapshot with a fresh history.
     */
    suspend fun run() {
        try {
            val history = viewModel.watchHistoryRepository.getHistoryItem(movieId)
            viewModel.mutableUiState.value =
                MovieDetailsUiState(state.loading, state.movieId, state.info, history, state.error)
        } catch (e: Exception) {
            // A failed lookup leaves the current state unchanged
        }
    }
}
