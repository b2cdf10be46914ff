/*
 * Shows a short label as composable content in one of two styles chosen by the kind code: bold
 * 14sp text, or a row with a yellow notification icon before smaller white text.
 */
package app.sync

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ComposeContentLambda2(
    private val kind: Int,
    private val label: String?,
) {

    @Composable
    operator fun invoke() {
        // Kinds 0 and 1 share the plain bold style; every other value, including negatives, falls
        // through to the icon row.
        when (kind) {
            0, 1 -> {
                // A null label renders as an empty string rather than skipping the Text.
                Text(
                    text = label ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {
                val icon = Icons.Filled.Notifications
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the icon as decorative, so only the label
                    // beside it carries meaning for accessibility.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFFD600)
                    )
                    // A fixed 8dp gap separates the 16dp icon from the label.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = label ?: "",
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
