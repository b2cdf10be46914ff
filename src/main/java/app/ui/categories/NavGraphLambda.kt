/*
 * Builds the app's navigation routes and several navigation callbacks as one function type, with
 * the branch chosen by mode. Mode 3 registers every route on the graph builder, each with a screen
 * bound to the same navController. Mode 4 turns an error message into a date_error route and
 * passes it to navController.l. The remaining modes set b on a K_2 receiver and call its a with
 * navController.g().v and an options lambda. A p1 of the wrong type for the mode fails with a
 * ClassCastException.
 */
package app.ui.categories

import app.layout.addComposableDestination
import app.navigation.ComposableScreen
import app.navigation.NavBuilderLambda
import app.navigation.ScreenSingletons
import com.altaro.app.tv.data.remote.FunctionDispatcher
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * navController is shared by every mode; mode picks the branch in invoke and never changes.
 */
class NavGraphLambda(
    private val navController: androidx.navigation.G_2,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            // Modes 0, 1 and 2 run identical steps, each passing OptionsBuilderLambda(23).
            0 -> {
                (
                    p1 as androidx.navigation.K_2
                ).b = true
                p1.a(
                    this.navController.g().v,
                    OptionsBuilderLambda(23),
                )
                // Each branch ends with Unit, so invoke returns Unit rather than the result of a.
                Unit
            }

            1 -> {
                (
                    p1 as androidx.navigation.K_2
                ).b = true
                p1.a(
                    this.navController.g().v,
                    OptionsBuilderLambda(23),
                )
                Unit
            }

            2 -> {
                (
                    p1 as androidx.navigation.K_2
                ).b = true
                p1.a(
                    this.navController.g().v,
                    OptionsBuilderLambda(23),
                )
                Unit
            }

            // Eighteen routes are added in order. Routes with placeholders pass an argument list
            // whose names match those placeholders, and the rest pass null.
            3 -> {
                val graphBuilder = p1 as androidx.navigation.E_2
                // Every ComposableScreen here gets the same navController; only the number passed
                // with it changes from route to route.
                val splashScreen = ComposableScreen(this.navController, 3)
                graphBuilder.addComposableDestination(
                    "splash",
                    null,
                    k0.e_2(true, 891664791, splashScreen),
                    254,
                )
                // message is the only argument and is filled from the date_error/{message} path
                // segment that mode 4 builds.
                val destinationArguments =
                    listOf(
                        androidx.navigation.f_2.f("message", NavBuilderLambda(14)),
                    )
                val dateErrorScreen = ComposableScreen(this.navController, 10)
                graphBuilder.addComposableDestination(
                    "date_error/{message}",
                    destinationArguments,
                    k0.e_2(true, -1391373234, dateErrorScreen),
                    252,
                )
                val networkErrorScreen = ComposableScreen(this.navController, 11)
                graphBuilder.addComposableDestination(
                    "network_error",
                    null,
                    k0.e_2(true, 2018858255, networkErrorScreen),
                    254,
                )
                val activationScreen = ComposableScreen(this.navController, 12)
                graphBuilder.addComposableDestination(
                    "activation",
                    null,
                    k0.e_2(true, 1134122448, activationScreen),
                    254,
                )
                val adminScreen = ComposableScreen(this.navController, 13)
                graphBuilder.addComposableDestination(
                    "admin",
                    null,
                    k0.e_2(true, 249386641, adminScreen),
                    254,
                )
                val playlistsScreen = ComposableScreen(this.navController, 14)
                graphBuilder.addComposableDestination(
                    "playlists",
                    null,
                    k0.e_2(true, -635349166, playlistsScreen),
                    254,
                )
                val homeScreen = ComposableScreen(this.navController, 15)
                graphBuilder.addComposableDestination(
                    "home",
                    null,
                    k0.e_2(true, -1520084973, homeScreen),
                    254,
                )
                val liveScreen = ComposableScreen(this.navController, 16)
                graphBuilder.addComposableDestination(
                    "live",
                    null,
                    k0.e_2(true, 1890146516, liveScreen),
                    254,
                )
                val moviesScreen = ComposableScreen(this.navController, 0)
                graphBuilder.addComposableDestination(
                    "movies",
                    null,
                    k0.e_2(true, 1005410709, moviesScreen),
                    254,
                )
                val seriesScreen = ComposableScreen(this.navController, 1)
                graphBuilder.addComposableDestination(
                    "series",
                    null,
                    k0.e_2(true, 120674902, seriesScreen),
                    254,
                )
                val favoritesScreen = ComposableScreen(this.navController, 2)
                graphBuilder.addComposableDestination("favorites", null, k0.e_2(true, -286266558, favoritesScreen), 254)
                // There are seven arguments, one per placeholder: movieId and title come from the
                // path, the other five from the query string.
                val movieDetailsArguments =
                    listOf(
                        androidx.navigation.f_2.f("movieId", NavBuilderLambda(2)),
                        androidx.navigation.f_2.f("title", NavBuilderLambda(3)),
                        androidx.navigation.f_2.f("logo", NavBuilderLambda(4)),
                        androidx.navigation.f_2.f("url", NavBuilderLambda(5)),
                        androidx.navigation.f_2.f("category", NavBuilderLambda(6)),
                        androidx.navigation.f_2.f("added", NavBuilderLambda(7)),
                        androidx.navigation.f_2.f("isFavorite", NavBuilderLambda(9)),
                    )
                val movieDetailsScreen = ComposableScreen(this.navController, 4)
                graphBuilder.addComposableDestination("movie_details/{movieId}/{title}?logo={logo}&url={url}&category={category}&added={added}&isFavorite={isFavorite}", movieDetailsArguments, k0.e_2(true, -1171002365, movieDetailsScreen), 252)
                // seriesId is a path segment; title and logo are query parameters.
                val seriesDetailsArguments =
                    listOf(
                        androidx.navigation.f_2.f("seriesId", NavBuilderLambda(10)),
                        androidx.navigation.f_2.f("title", NavBuilderLambda(11)),
                        androidx.navigation.f_2.f("logo", NavBuilderLambda(15)),
                    )
                val seriesDetailsScreen = ComposableScreen(this.navController, 5)
                graphBuilder.addComposableDestination("series_details/{seriesId}?title={title}&logo={logo}", seriesDetailsArguments, k0.e_2(true, -2055738172, seriesDetailsScreen), 252)
                val settingsScreen = ComposableScreen(this.navController, 6)
                graphBuilder.addComposableDestination("settings", null, k0.e_2(true, 1354493317, settingsScreen), 254)
                val parentalControlScreen = ComposableScreen(this.navController, 7)
                graphBuilder.addComposableDestination("parental_control", null, k0.e_2(true, 469757510, parentalControlScreen), 254)
                // player_settings reuses ScreenSingletons.playerSettings instead of building a
                // ComposableScreen from navController.
                graphBuilder.addComposableDestination("player_settings", null, ScreenSingletons.playerSettings, 254)
                val aboutScreen = ComposableScreen(this.navController, 8)
                graphBuilder.addComposableDestination("about", null, k0.e_2(true, -1299714104, aboutScreen), 254)
                // title is in the path and the other five are in the query; mediaId and startPos
                // are built with OptionsBuilderLambda, the rest with NavBuilderLambda.
                val playerArguments =
                    listOf(
                        androidx.navigation.f_2.f("title", NavBuilderLambda(16)),
                        androidx.navigation.f_2.f("url", NavBuilderLambda(17)),
                        androidx.navigation.f_2.f("mediaId", OptionsBuilderLambda(28)),
                        androidx.navigation.f_2.f("startPos", OptionsBuilderLambda(29)),
                        androidx.navigation.f_2.f("logo", NavBuilderLambda(0)),
                        androidx.navigation.f_2.f("category", NavBuilderLambda(1)),
                    )
                val playerScreen = ComposableScreen(this.navController, 9)
                graphBuilder.addComposableDestination("player/{title}?url={url}&mediaId={mediaId}&startPos={startPos}&logo={logo}&category={category}", playerArguments, k0.e_2(true, 2110517385, playerScreen), 252)
                Unit
            }

            4 -> {
                // URLEncoder does form encoding, which turns spaces into "+"; replacing those with
                // "%20" gives path-style encoding, while a literal "+" is already encoded as "%2B"
                // and stays as it is. For example, "Time off / sync" becomes "Time+off+%2F+sync"
                // and then "Time%20off%20%2F%20sync", so the slash cannot split the single
                // {message} segment.
                val encodedMessage = URLEncoder.encode(p1 as String, StandardCharsets.UTF_8.toString()).replace("+", "%20")
                // This route matches the date_error/{message} destination registered by mode 3.
                this.navController.l("date_error/" + encodedMessage, NavBuilderLambda(27))
                Unit
            }

            else -> {
                (
                    p1 as androidx.navigation.K_2
                ).b = true
                // This does the same as modes 0 to 2, except that FunctionDispatcher(1) replaces
                // OptionsBuilderLambda(23); any mode other than 0 to 4 ends here.
                p1.a(
                    this.navController.g().v,
                    FunctionDispatcher(1),
                )
                Unit
            }
        }
}
