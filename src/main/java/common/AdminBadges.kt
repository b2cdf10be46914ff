package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A device's authorization badge in the admin list: AUTHORIZED in green while [active], else NOT AUTHORIZED in red. */
@Composable
fun AuthorizationBadge(active: Boolean) =
    Badge(if (active) "AUTHORIZED" else "NOT AUTHORIZED", if (active) Color(0xFF2E7D32) else Color(0xFFC62828))

/** A device's tier badge in the admin list: SUBSCRIPTION while [active], else TRIAL. */
@Composable
fun TierBadge(active: Boolean) = Badge(if (active) "SUBSCRIPTION" else "TRIAL", if (active) Color(0xFF1565C0) else Color(0xFFEF6C00))

@Composable
private fun Badge(text: String, color: Color) = Text(
    text, Modifier.background(color, RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 2.dp), Color.White, 11.sp,
    fontWeight = FontWeight.Bold,
)
