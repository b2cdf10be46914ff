package app.live

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.c0_2
import c0.compose
import c0.q_2

/**
 * The label (composer, changed) of the tab at [position] in [TabsContentLambda]'s row: the section title as
 * [SectionContentLambda] writes it, white and bold while [selected] holds [position], dimmed while not [enabled].
 */
class TabLabelLambda(private val selected: c0_2, private val enabled: Boolean, private val position: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as q_2
        if (((changed as Int) and 3) == 2 && c.E()) {
            c.V()
        } else {
            c.compose {
                val chosen = selected.g() == position
                Text(
                    stringResource(2131820606), Modifier.fillMaxWidth().padding(vertical = 12.dp).alpha(if (enabled) 1f else 0.4f),
                    if (chosen) Color.White else Color.White.copy(alpha = 0.7f), 15.sp,
                    fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Center
                )
            }
        }
        return Unit
    }
}
