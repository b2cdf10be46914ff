// Stand-ins that compile and never run: Compose's minified Size helpers and RoundRect (e f g h the corner radii,
// b the width, a the height), as the border code that R8 merged into app/zenrenor/ActionDispatcher (kind 13) uses.
package w0

object e_2 {
    /** Size.minDimension of a packed size */
    @JvmStatic fun c(size: Long) = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}

class d_2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
          @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long) {
    fun a() = bottom - top
    fun b() = right - left
}
