// Stand-in for Compose's minified RoundedCornerShapeKt; hands on to androidx.compose.foundation.shape.
package H

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun b(size: Number) = RoundedCornerShape(size.toFloat().dp)
    /** the pill shape (RoundedCornerShape(50%)) */
    @JvmField val a = androidx.compose.foundation.shape.RoundedCornerShape(50)
}
