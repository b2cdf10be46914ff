package app.movies.categories

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel

/** The movies screen (route "movies"), in the compiled form the navigation calls; the model comes from Hilt when null. */
fun MoviesScreen(navController: NavController, viewModel: MoviesCategoriesViewModel?, composer: q_2, changed: Int) {
    composer.compose { MoviesCategoriesScreen(navController, viewModel ?: hiltViewModel()) }
}

/** The one-argument section title that ComposableRenderer (kind 4) restarts: the grid's [CategoryHeader]. */
@Suppress("UNUSED_PARAMETER")
fun SectionTitle(text: String, composer: q_2, changed: Int) = composer.compose { CategoryHeader(text) }
