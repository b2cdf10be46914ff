package app.customization.dao

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

object Collector {
    /**
     * True when the active network can reach the internet.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Server, user and password read from a line such as `http://host:port/get.php?username=u&password=p`. */
    class ServerCredentials(val host: String, val user: String, val pass: String)

    /** The credentials a server entry carries in its query, or null when it carries none. */
    @JvmStatic
    fun parseServerCredentials(serverUrl: String): ServerCredentials? {
        val uri = Uri.parse(serverUrl.trim())
        val user = uri.getQueryParameter("username") ?: return null
        val pass = uri.getQueryParameter("password") ?: return null
        val port = if (uri.port != -1) ":${uri.port}" else ""
        return ServerCredentials("${uri.scheme ?: "http"}://${uri.host ?: return null}$port", user, pass)
    }

    /** [value] sp, as the packed TextUnit the compiled-form Text takes */
    @JvmStatic
    fun spSafe(value: Int): Long = T4.d_2.O(value)

    /** [value] sp (ActionButtonsContent's title size) */
    @JvmStatic
    fun sp(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}
