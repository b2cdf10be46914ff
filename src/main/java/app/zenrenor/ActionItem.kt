package app.zenrenor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An action of an item's edit panel (ItemRowContent): its icon and label in [color]; the row is the button. */
@Composable
fun ActionItem(icon: ImageVector, label: String, color: Color = Color.White, onClick: () -> Unit) = Row(
    Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Icon(icon, contentDescription = null, tint = color)
    Text(label, color = color, fontSize = 16.sp)
}

/** The same action in the panel's menu form. */
@Composable
fun MenuActionItem(icon: ImageVector, label: String, color: Color = Color.White, onClick: () -> Unit) =
    ActionItem(icon, label, color, onClick)
