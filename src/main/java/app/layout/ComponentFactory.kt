package app.layout

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.G_2
import app.navigation.NavArgumentConfigurator
import app.ui.categories.NavGraphLambda

object ComponentFactory {
    /** Hands the stream to the external player app [packageName] (VLC). */
    @JvmStatic
    fun launch(context: Context, packageName: String, url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The player route of a stream; [startPos] (ms) is where playback starts. */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun playerRoute(mediaId: String, title: String, logo: String?, url: String, category: String, isFavorite: Boolean, startPos: Long = 0L) =
        "player/${Uri.encode(title)}?url=${Uri.encode(url)}&mediaId=${Uri.encode(mediaId)}&startPos=$startPos" +
            "&logo=${Uri.encode(logo.orEmpty())}&category=${Uri.encode(category)}"

    /** The details route of series [seriesId]. */
    @JvmStatic
    fun seriesRoute(seriesId: String) = "series_details/${Uri.encode(seriesId)}"

    /** [playerRoute] in the order the movie and episode play actions pass it: [startPos] (ms) is where playback resumes. */
    @JvmStatic
    fun buildPlayerRoute(url: String, startPos: Long, title: String, mediaId: String?, logo: String?, category: String) =
        playerRoute(mediaId.orEmpty(), title, logo, url, category, false, startPos)
    /** The app's navigation host: the routes that NavGraphLambda registers, from "splash", each fading in and out. */
    @Composable
    @JvmStatic
    fun NavHost(navController: G_2) = androidx.navigation.compose.NavHost(
        navController, "splash",
        enterTransition = { NavArgumentConfigurator(12)(null) as EnterTransition },
        exitTransition = { NavArgumentConfigurator(8)(null) as ExitTransition },
        popExitTransition = { NavArgumentConfigurator(13)(null) as ExitTransition },
        builder = { NavGraphLambda(navController, 3)(this) }
    )
}
