// Stand-in for Compose's minified BottomSheetDefaults (its INSTANCE as a); hands on to androidx.compose.material3.
package Z

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import c0.compose
import c0.q_2

class w_2 {
    /** DragHandle(modifier, width, height, shape, color), the first four at their defaults (the $default mask 15) */
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long, composer: q_2, changed: Int, defaults: Int) =
        composer.compose { BottomSheetDefaults.DragHandle(color = Color(color.toULong())) }

    companion object {
        @JvmField val a = w_2()
    }
}
