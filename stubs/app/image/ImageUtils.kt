// Stand-in that compiles and never runs: coil's asset-URI check called by app/uri/UriMapper.
package app.image

import android.net.Uri

object ImageUtils {
    fun isAssetUri(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
