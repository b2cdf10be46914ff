/*
 * Converts one input value into another form, chosen by the kind fixed at construction. Kind 0
 * wraps a byte array in a ByteBuffer, 1 turns a local file URI into a File, 2 renders an HttpUrl
 * as a string, 3 turns a resource id into an android.resource URI, 4 rewrites a named
 * android.resource URI to its numeric-id form, and any other kind parses a string as a Uri. The
 * Controller supplies the Context that kinds 3 and 4 use. A null result means the input does not
 * apply to this kind. Each branch casts data directly, so a value of the wrong type throws
 * ClassCastException.
 */
package app.uri

import app.request.Controller
import app.image.ImageUtils
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

class UriMapper(val kind: Int) {

    fun map(data: Any, options: Controller): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri        = data as Uri
                // Only non-asset URIs without a scheme or with the "file" scheme and an absolute path qualify
                val scheme     = uri.scheme
                val isApplicable = !ImageUtils.isAssetUri(uri) &&
                        (scheme == null || scheme == "file") &&
                        (uri.path?.startsWith('/') ?: "".startsWith('/')) &&
                        uri.pathSegments.firstOrNull() != null
                if (isApplicable) {
                    // A "file" URI maps to its path; a scheme-less URI maps to its whole string
                    if (uri.scheme == "file") {
                        uri.path?.let { File(it) }
                    } else {
                        // A scheme-less "/sdcard/a.png" becomes File("/sdcard/a.png").
                        File(uri.toString())
                    }
                } else {
                    null
                }
            }
            2 -> (data as HttpUrl).toString()
            3 -> {
                val ctx = options.context
                val id  = (data as Number).toInt()
                try {
                    /* validate the resource id before parsing a URI */
                    ctx.resources.getResourceEntryName(id) ?: return null
                } catch (_: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${ctx.packageName}/$id")
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                    !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
                ) {
                    val dataWithPkg = uri.authority ?: ""   // package name
                    val pm  = options.context.packageManager
                    // If no package has this name, the lookup's exception propagates to the caller
                    // rather than giving null.
                    val res = pm.getResourcesForApplication(dataWithPkg)
                    val type = uri.pathSegments[0]          // e.g. "drawable"
                    val name = uri.pathSegments[1]          // e.g. "foo"
                    val id = res.getIdentifier(name, type, dataWithPkg)
                    // getIdentifier returns 0 when no resource matches, so an unknown type or name
                    // throws IllegalStateException carrying the URI.
                    check(id != 0) { "Invalid android.resource URI: $uri" }
                    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$dataWithPkg/$id")
                } else null
            }
            else -> Uri.parse(data as String)
        }
    }
}
