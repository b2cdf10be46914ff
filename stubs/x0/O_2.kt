// Stand-in for Compose's minified SolidColor (its colour as a packed long); hands on to
// androidx.compose.ui.graphics.SolidColor.
package x0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class O_2(@JvmField val a: Long) : n_2() {
    val brush get() = SolidColor(Color(a.toULong()))
}
