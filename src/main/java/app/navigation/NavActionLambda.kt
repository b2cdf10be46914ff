package app.navigation

import androidx.navigation.G_2
import app.ui.categories.NavGraphLambda

/**
 * The routes' navigation callbacks. Splash: 0 home, 1 playlists, 2 activation (each leaving the splash behind),
 * 3 network error. Back from parental control (4) and about (5). OK on the date error (6) and retry on the
 * network error (7) go back through the start-up check. Activation: 8 done, back to the start-up check; 9 the admin
 * panel, whose back (10) returns to the activation.
 */
class NavActionLambda(private val navController: G_2, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> navController.l("home", NavBuilderLambda(23))
            1 -> navController.l("playlists", NavBuilderLambda(24))
            2 -> navController.l("activation", NavBuilderLambda(25))
            3 -> navController.l("network_error", NavGraphLambda(navController, 0))
            4, 5 -> navController.n()
            6 -> navController.l("splash", NavGraphLambda(navController, 1))
            7 -> navController.l("splash", NavGraphLambda(navController, 2))
            8 -> navController.l("splash", NavBuilderLambda(26))
            9 -> navController.l("admin", NavBuilderLambda(28))
            else -> navController.l("activation", NavGraphLambda(navController, 5))
        }
        return Unit
    }
}
