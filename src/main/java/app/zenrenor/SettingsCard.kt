package app.zenrenor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import c0.q_2

/**
 * A card of the settings grid: its body is the first commit's [CategoryContent] kind 1 (icon box, title, subtitle and a
 * trailing chevron, lit with the focused brush while the card has the focus); the card frames it and takes the click.
 */
@Composable
fun SettingsCard(title: String, subtitle: String, icon: ImageVector, testTag: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused = remember { mutableStateOf(false) }
    Box(
        modifier.testTag(testTag).fillMaxWidth().height(110.dp).clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .border(2.dp, if (focused.value) Color.White else Color.Transparent, RoundedCornerShape(16.dp))
            .onFocusChanged { focused.value = it.isFocused }
            .clickable(interaction, null, onClick = onClick).focusable(interactionSource = interaction)
    ) {
        CategoryContent(SolidColor(Color(0xFFC2185B)), focused, 0, icon, title, subtitle).invoke(q_2.wrap(currentComposer), 0)
    }
}

/** The title over a column of settings cards. */
@Composable
fun SettingsSectionTitle(text: String) = Text(text, color = Color(0xFFFFD600), fontSize = 18.sp, letterSpacing = 1.sp)
