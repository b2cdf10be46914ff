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

/** The movies tab ([CategoryTab]) in the compiled form ParamContentLambda kind 1 restarts. */
@Suppress("UNUSED_PARAMETER")
fun CategoryTab(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, focusRequester: androidx.compose.ui.focus.FocusRequester,
                onClick: () -> Any?, modifier: androidx.compose.ui.Modifier, enabled: Boolean, composer: q_2, changed: Int) =
    composer.compose { CategoryTab(label, icon, focusRequester, { onClick() }, modifier, enabled) }

/** A poster card while the movies load ([MediaCardPlaceholder]), in the compiled form SimpleContentLambda kind 2 restarts. */
@Suppress("UNUSED_PARAMETER")
fun LoadingPlaceholder(changed: Int, composer: q_2) = composer.compose { MediaCardPlaceholder() }
