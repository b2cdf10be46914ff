// Stand-in for Compose's minified material3 Switch; hands on to androidx.compose.material3.Switch.
package Z

import androidx.compose.material3.Switch
import androidx.compose.ui.Modifier
import c0.compose
import c0.q_2

object v2_2 {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource), as R8 left it (no $default mask) */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean, colors: Any?,
          interactionSource: Any?, composer: q_2, changed: Int) = composer.compose {
        Switch(checked, (onCheckedChange as ((Any?) -> Any?)?)?.let { change -> { value: Boolean -> change(value) } }, modifier ?: Modifier)
    }
}
