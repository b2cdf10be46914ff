package app.layout

import android.content.Context
import android.content.Intent
import android.net.Uri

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
}
