/*
 * Picks and renders one screen per variant as a four-argument function, casting p3 to q_2 always
 * and p2 to k_2 only for variants 4, 5, 9 and 10, which read values from k_2.b(). Screen callbacks
 * come from rememberCallback, which reuses composer.P()'s value unless a change is flagged or that
 * value is l_2.a. Variants 0 to 15 each map to a different screen, others fall through to
 * SettingsScreen, and invoke always returns Unit.
 */
package app.navigation

import androidx.navigation.G_2
import androidx.navigation.k_2
import androidx.navigation.b

import c0.l_2
import c0.q_2

import app.factory.ServiceFactory
import app.ui.categories.NavGraphLambda
import app.movies.categories.MoviesScreen
import app.series.detail.SeriesCategoriesScreen
import app.layout.FavoritesScreen
import app.layout.SplashScreen
import app.layout.MovieDetailsScreen
import app.layout.SeriesDetailsScreen
import app.layout.PlaylistScreen
import app.layout.PlaylistPane
import app.layout.PlaylistSettingsScreen
import app.layout.SettingsScreen
import app.layout.ScreenWithBackHandler
import app.layout.PlayerScreen
import app.layout.MessageDialog
import app.layout.ListScreen
import app.layout.ErrorScreen
import app.layout.AdminScreen
import app.layout.SearchScreen

class ComposableScreen(val navController: G_2, val variant: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Cast before the when, so a p3 that is not q_2 throws ClassCastException before any
        // screen is chosen.
        val composer = p3 as q_2
        when (variant) {
            0 -> MoviesScreen(navController, null, composer, 0)
            1 -> SeriesCategoriesScreen(navController, null, composer, 0)
            2 -> FavoritesScreen(navController, null, null, null, composer, 0)
            // SplashScreen takes its five callbacks by position: NavActionLambda 0, 1 and 2, then
            // NavGraphLambda mode 4, then NavActionLambda 3; reordering them hands each slot a
            // different action.
            3 -> SplashScreen(
                rememberCallback(composer, -1769181933, true) {
                    NavActionLambda(navController = navController, variant = 0)
                },
                rememberCallback(composer, -1769174312, true) {
                    NavActionLambda(navController = navController, variant = 1)
                },
                rememberCallback(composer, -1769166403, true) {
                    NavActionLambda(navController = navController, variant = 2)
                },
                rememberCallback(composer, -1769158110, true) {
                    NavGraphLambda(navController = navController, mode = 4)
                },
                rememberCallback(composer, -1769143812, true) {
                    NavActionLambda(navController = navController, variant = 3)
                },
                null,
                composer,
                0
            )
            // When b() returns null or a key yields null, each string becomes an empty string and
            // isFavorite becomes false, so MovieDetailsScreen never receives null.
            4 -> (p2 as k_2).let {
                // The ServiceFactory(17) callback is unkeyed, so it is built only when P() returns
                // l_2.a and is not rebuilt for a new navController.
                MovieDetailsScreen(
                    it.b()?.getString("movieId") ?: "",
                    it.b()?.getString("title") ?: "",
                    it.b()?.getString("logo") ?: "",
                    it.b()?.getString("url") ?: "",
                    it.b()?.getString("category") ?: "",
                    it.b()?.getString("added") ?: "",
                    it.b()?.getBoolean("isFavorite") ?: false,
                    rememberCallback(composer, -1769025211, false) { ServiceFactory(17) },
                    navController,
                    null,
                    composer,
                    12582912
                )
            }
            5 -> (p2 as k_2).let {
                // Unlike MovieDetailsScreen, navController is the second argument here, between
                // seriesId and title.
                SeriesDetailsScreen(
                    it.b()?.getString("seriesId") ?: "",
                    navController,
                    it.b()?.getString("title") ?: "",
                    it.b()?.getString("logo") ?: "",
                    null,
                    composer,
                    0,
                    16
                )
            }
            6 -> PlaylistPane(navController, null, composer, 0)
            7 -> PlaylistSettingsScreen(
                false,
                rememberCallback(composer, -1768992958, true) {
                    NavActionLambda(navController = navController, variant = 4)
                },
                null,
                composer,
                0,
                5
            )
            8 -> ScreenWithBackHandler(
                false,
                rememberCallback(composer, -1768987582, true) {
                    NavActionLambda(navController = navController, variant = 5)
                },
                null,
                composer,
                0,
                5
            )
            9 -> (p2 as k_2).let {
                // startPos falls back to 0L only when b() returns null; every string key falls
                // back to an empty string.
                PlayerScreen(
                    it.b()?.getString("url") ?: "",
                    it.b()?.getString("title") ?: "",
                    it.b()?.getString("mediaId") ?: "",
                    it.b()?.getLong("startPos") ?: 0L,
                    it.b()?.getString("logo") ?: "",
                    it.b()?.getString("category") ?: "",
                    navController,
                    null,
                    null,
                    composer,
                    0
                )
            }
            10 -> (p2 as k_2).let {
                MessageDialog(
                    it.b()?.getString("message") ?: "",
                    rememberCallback(composer, -1769121658, true) {
                        NavActionLambda(navController = navController, variant = 6)
                    },
                    composer,
                    0
                )
            }
            11 -> ListScreen(
                rememberCallback(composer, -1769113020, true) {
                    NavActionLambda(navController = navController, variant = 7)
                },
                composer,
                6
            )
            // ErrorScreen receives NavActionLambda 8 first and 9 second; across the class each
            // NavActionLambda variant from 0 to 10 is created at exactly one call site.
            12 -> ErrorScreen(
                rememberCallback(composer, -1769105956, true) {
                    NavActionLambda(navController = navController, variant = 8)
                },
                rememberCallback(composer, -1769098167, true) {
                    NavActionLambda(navController = navController, variant = 9)
                },
                null,
                composer,
                0
            )
            13 -> AdminScreen(
                rememberCallback(composer, -1769092506, true) {
                    NavActionLambda(navController = navController, variant = 10)
                },
                null,
                composer,
                0
            )
            14 -> PlaylistScreen(navController, null, composer, 0)
            // Any variant above 15 or below 0 reaches the else branch and shows SettingsScreen.
            15 -> SearchScreen(navController, null, composer, 0)
            else -> SettingsScreen(navController, null, null, composer, 0)
        }
        return Unit
    }

    // Caches a callback in the composition; when keyed, it is recreated whenever the nav controller changes.
    private fun <T> rememberCallback(composer: q_2, groupKey: Int, keyed: Boolean, factory: () -> Any?): T {
        // a0 receives this call site's own groupKey, and p(false) below runs on both paths, so
        // each a0 is matched by exactly one p(false).
        composer.a0(groupKey)
        // When keyed is false the && short-circuits, so h is never called with navController.
        val changed = keyed && composer.h(navController)
        var cached = composer.P()
        // The comparison is by identity: a value equal to l_2.a but not the same object counts as
        // cached and is reused.
        if (changed || cached === l_2.a) {
            cached = factory()
            composer.l0(cached)
        }
        composer.p(false)
        // With T erased, this cast is unchecked here, so a wrong T surfaces only where the caller
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        return cached as T
    }
}
