// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package E0

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser

/** AndroidVectorParser: the parser (a), the changing configurations (b) and the path parser (c) */
class a_2(@JvmField val a: XmlPullParser) {
    @JvmField var b = 0
    @JvmField val c: Any? = null
    fun a(array: TypedArray, name: String, index: Int, default: Float) = default
    fun b(configurations: Int) {}
}

/** the vector, group, path and clip-path attribute arrays */
object b_2 {
    @JvmField val a = IntArray(0)
    @JvmField val b = IntArray(0)
    @JvmField val c = IntArray(0)
    @JvmField val d = IntArray(0)
}
