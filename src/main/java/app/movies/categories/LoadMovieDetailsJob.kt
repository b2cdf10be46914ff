/*
 * Fetches a movie's details for MovieDetailsViewModel and publishes each stage to its
 * mutableUiState: first a loading state, then either the info with its watch history or an error
 * message.
 */
package app.movies.categories

import com.altaro.app.tv.ui.movies.MovieDetailsViewModel
import java.net.UnknownHostException

/**
 * Loads movie info + watch history. Falls back gracefully on error.
 */
class LoadMovieDetailsJob(private val viewModel: MovieDetailsViewModel, private val movieId: String) {

    suspend fun run() {
        // Publishing a fresh loading state clears any earlier info, history or error before the
        // fetch starts.
        viewModel.mutableUiState.value = MovieDetailsUiState(loading = true, movieId = movieId)
        try {
            val account =
                viewModel.accountRepository.getActiveAccount() ?: throw Exception("No account found")
            // A missing server URL, username or password is sent as an empty string instead of
            // stopping the load.
            val info = viewModel.contentRepository.loadXtreamMovieInfo(
                account.serverUrl ?: "", account.username ?: "", account.password ?: "", movieId
            )

            val history = viewModel.watchHistoryRepository.getHistoryItem(movieId)
            viewModel.mutableUiState.value =
                MovieDetailsUiState(
                    loading = false,
                    movieId = movieId,
                    info = info,
                    history = history
                )
        } catch (e: Exception) {
            val message = e.message
            viewModel.mutableUiState.value =
                MovieDetailsUiState(
                    loading = false, movieId = movieId, error = when {
                        // Checks run in order, with case-insensitive message matching. An
                        // UnknownHostException or "resolve host" gives "no connect serveur", and a
                        // message like "Read timeout" gives "server timeout". Anything else,
                        // including the missing-account exception, gives "no connect".
                        e is UnknownHostException -> "no connect serveur"
                        message?.contains("resolve host", true) == true -> "no connect serveur"
                        message?.contains("timeout", true) == true -> "server timeout"
                        else -> "no connect"
                    }
                )
        }
    }
}
