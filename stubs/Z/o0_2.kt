// Stand-in for Compose's minified material3 IconKt; hands on to androidx.compose.material3.Icon.
package Z

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import c0.compose
import c0.q_2

object o0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun b(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: q_2, changed: Int, defaults: Int) =
        composer.compose { Icon(icon, description, modifier ?: Modifier, color(tint, defaults.given(3), LocalContentColor.current)) }
}
