// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package w1

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/** TypedArrayUtils */
object b_2 {
    @JvmStatic fun e(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        resources.obtainAttributes(attrs, styleable)
    @JvmStatic fun b(parser: XmlPullParser, name: String) = false
    @JvmStatic fun a(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int) = ComplexColor()
}

/** ComplexColorCompat: its shader (i) and colour (f) */
class ComplexColor { @JvmField val i: Any? = null; @JvmField val f = 0 }

/** ColorStateListInflaterCompat */
object c_2 {
    @JvmStatic fun a(resources: Resources, parser: android.content.res.XmlResourceParser, theme: Resources.Theme?):
        android.content.res.ColorStateList? = null
}
