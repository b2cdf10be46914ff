// Stand-in for coil's minified ImageRequest.Builder (its fields written directly); hands on to
// coil.request.ImageRequest.Builder.
package T3

import android.content.Context
import coil.request.ImageRequest

class h_2(context: Context) {
    private val builder = ImageRequest.Builder(context)

    /** data */
    var c: Any? = null
        set(value) {
            field = value
            builder.data(value)
        }

    /** allowRgb565 */
    var l = false
        set(value) {
            field = value
            builder.allowRgb565(value)
        }

    /** diskCachePolicy */
    var n: coil.request.CachePolicy? = null
        set(value) {
            field = value
            value?.let { builder.diskCachePolicy(it) }
        }

    /** memoryCachePolicy */
    var o: coil.request.CachePolicy? = null
        set(value) {
            field = value
            value?.let { builder.memoryCachePolicy(it) }
        }

    /** build() */
    fun a() = builder.build()

    /** crossfade(true) */
    fun b() = builder.crossfade(true)
}
