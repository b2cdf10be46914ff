/*
 * Draws the content of a selectable row: an icon tinted by the selected state, a label, and, when
 * the row is selected, a check icon pushed to the row's far end.
 */
package app.zenrenor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ButtonIconLambda(
    private val unselectedColor: Color,
    private val icon: ImageVector,
    private val label: String,
    private val selectedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // If the caller left bits 0x6 empty, dirty records whether scope changed, adding 4 when it
        // did and 2 when it did not.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // 19 masks bits 0x1, 0x2 and 0x10, and skipping needs 0x2 and 0x10 set with 0x1 clear; for
        // example, changed 0 with an unchanged scope gives dirty 2, which fails the test, so the
        // row composes.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val iconTint = if (selectedState.value) Color(0xFFFFD600) else unselectedColor
            val modifier = Modifier.size(18.dp)
            Icon(imageVector = icon, contentDescription = null, modifier = modifier, tint = iconTint)
            Spacer(Modifier.width(10.dp))
            Text(
                text = label,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.6.sp
            )
            if (selectedState.value) {
                // weight is only reachable inside RowScope, so the scope passed to invoke builds
                // the spacer that takes up the leftover width.
                val fillModifier = with(scope) { Modifier.weight(1.0f) }
                Spacer(fillModifier)
                Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFFFFD600))
            }
        }
    }
}
