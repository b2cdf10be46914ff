package app.zenrenor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A card of the settings grid: icon, title and subtitle; a focused card is lit and framed. */
@Composable
fun SettingsCard(title: String, subtitle: String, icon: ImageVector, testTag: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused = interaction.collectIsFocusedAsState().value
    Row(
        modifier.testTag(testTag).fillMaxWidth().height(110.dp)
            .background(if (focused) Color(0xFFC2185B) else Color.White.copy(alpha = 0.08f), RoundedCornerShape(16.dp))
            .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(16.dp))
            .clickable(interaction, null, onClick = onClick).focusable(interactionSource = interaction).padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(40.dp), tint = Color.White)
        Column {
            Text(title, color = Color.White, fontSize = 22.sp)
            Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 16.sp)
        }
    }
}

/** The title over a column of settings cards. */
@Composable
fun SettingsSectionTitle(text: String) = Text(text, color = Color(0xFFFFD600), fontSize = 18.sp, letterSpacing = 1.sp)
