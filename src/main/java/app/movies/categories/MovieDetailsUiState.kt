/*
 * Immutable state of the movie details screen; its defaults mean not loading, empty info, no
 * history and no error.
 */
package app.movies.categories

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.domain.model.MovieInfoModel

data class MovieDetailsUiState(
    val loading: Boolean = false,
    val movieId: String? = null,
    val info: MovieInfoModel = MovieInfoModel(),
    val history: WatchHistoryEntity? = null,
    val error: String? = null
)
