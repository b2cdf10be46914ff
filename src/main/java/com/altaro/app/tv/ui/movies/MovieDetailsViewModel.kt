/*
 * Loads details for one movie into a state flow. When that movie's info and plot are already
 * present, it skips the full fetch and refreshes only the watch history. Both paths run as jobs in
 * viewModelScope that receive this view model.
 */
package com.altaro.app.tv.ui.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.movies.categories.LoadMovieDetailsJob
import app.movies.categories.LoadWatchHistoryJob
import app.movies.categories.MovieDetailsUiState
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the movie details page.
 */
@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val contentRepository: ContentRepository,
    val watchHistoryRepository: com.altaro.app.tv.data.repository.WatchHistoryRepository
) : ViewModel() {

    /**
     * Both properties expose the same flow; state is just typed read-only.
     */
    val mutableUiState = MutableStateFlow(MovieDetailsUiState())

    val state: StateFlow<MovieDetailsUiState> = mutableUiState

    /**
     * Loads the details of [movieId].
     */
    fun loadMovieDetails(movieId: String) {
        // Avoid redundant fetch if already loaded for this movie
        val current = mutableUiState.value
        // All three must hold. If the state belongs to another movie, or info or plot is null, the
        // full details load runs instead.
        if (current.movieId == movieId && current.info != null && current.info.plot != null) {
            // Only refresh the watch history of the already loaded movie
            viewModelScope.launch {
                // The current snapshot is passed so the job works from the details already loaded.
                LoadWatchHistoryJob(
                    viewModel = this@MovieDetailsViewModel,
                    movieId = movieId,
                    state = current
                ).run()
            }
            return
        }

        viewModelScope.launch {
            LoadMovieDetailsJob(
                viewModel = this@MovieDetailsViewModel,
                movieId = movieId
            ).run()
        }
    }
}
