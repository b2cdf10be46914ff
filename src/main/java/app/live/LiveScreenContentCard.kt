/*
 * Draws a settings card's body as a (composer, changed) lambda: one row built from fixed
 * constructor values, so a changed state needs a new instance.
 */
package app.live

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.compose
import c0.q_2

/**
 * The body of a settings card (app.zenrenor.SettingsCardContent draws the framed surface around it): on the card's
 * [brush], the [icon]'s vector, the [title] and a switch showing [selected], usable while [enabled]; a click runs
 * [onClick], a long press [onLongClick].
 */
class LiveScreenContent(
    private val brush: Brush,
    private val title: String,
    private val icon: () -> Any?,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Any?,
    private val onLongClick: () -> Any?,
) : (Composer, Int) -> Unit {
    /**
     * combinedClickable is experimental, hence the opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(composer: Composer, changed: Int) = q_2.wrap(composer).compose {
        // Background and click come before padding, so the brush and the touch target cover the 20
        // dp margin too; enabled gates both click and long press.
        Row(
            Modifier.fillMaxWidth().background(brush).combinedClickable(enabled, onLongClick = { onLongClick() }) { onClick() }
                .padding(20.dp),
            Arrangement.spacedBy(16.dp), Alignment.CenterVertically
        ) {
            // The icon lambda must return an ImageVector, or the cast throws.
            Icon(icon() as ImageVector, null, tint = Color.White)
            // Weight 1 takes the leftover width, pushing the switch to the end.
            Text(title, Modifier.weight(1f), Color.White, 18.sp, fontWeight = FontWeight.Bold)
            // Toggling runs onClick, ignoring the new value; the switch moves only once a new
            // selected comes in.
            Switch(selected, { onClick() }, enabled = enabled)
        }
    }
}
