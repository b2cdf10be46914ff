// Stand-in for Compose's minified Color (a packed long); hands on to androidx.compose.ui.graphics.Color.
package x0

import androidx.compose.ui.graphics.Color

/** A boxed colour (`new x0.r_2(color)`, as the decompiled box-impl reads), which the gradient helpers of v2.x read. */
class r_2(@JvmField val value: Long) {
    /** the real Color */
    fun color() = Color(value.toULong())

    companion object {
        @JvmField val e = Color.White.value.toLong()
        @JvmField val k = Color.Transparent.value.toLong()

        /** color.copy(alpha), arguments as R8 left them */
        @JvmStatic fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val f = Color.Red.value.toLong()
        @JvmField val b = Color.Black.value.toLong()
        /** Color's box-impl */
        @JvmStatic fun a(color: Long) = Color(color.toULong())
        @JvmField val c = Color.DarkGray.value.toLong()
        @JvmField val l = Color.Unspecified.value.toLong()
        @JvmField val j = Color.Cyan.value.toLong()
        @JvmField val i = Color.Yellow.value.toLong()
    }
}
