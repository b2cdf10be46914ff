// Stand-in for Compose's minified RadioButtonKt; hands on to androidx.compose.material3.RadioButton.
package Z

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.ui.Modifier
import c0.compose
import c0.q_2

object A1_2 {
    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource); the $default mask tells what was given */
    @JvmStatic
    fun a(selected: Boolean, onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
          interactionSource: MutableInteractionSource?, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        RadioButton(selected, onClick?.let { { it() } }, modifier ?: Modifier, !defaults.given(3) || enabled,
            colors ?: RadioButtonDefaults.colors(), interactionSource)
    }
}
