/*
 * Toggles a movie's favorite status by handing the repository a record built from the movie's id,
 * title, stream URL and logo, tagged with the kind "movie".
 */
package app.movies.categories

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel

internal class ToggleMovieFavorite(
    private val viewModel: MoviesCategoriesViewModel,
    private val movie: MediaItemModel
) {
    suspend fun toggle() {
        viewModel.favoriteRepository.toggleFavorite(
            FavoriteEntity(
                movie.id,
                movie.title,
                movie.streamUrl,
                movie.logo,
                "movie"
            )
        )
    }
}
