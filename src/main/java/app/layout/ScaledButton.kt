package app.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A button of the account card (AccountItemContent): an icon and a label on the card's colour, focusable through
 * [focusRequester]. The two flags are the card's state as it hands them on; the button draws the same either way.
 */
@Composable
fun ScaledButton(
    text: String, icon: ImageVector, cardColor: Color, focusRequester: FocusRequester, isSettingsOpen: Boolean,
    isAnyDialogOpen: Boolean, onClick: () -> Unit
) {
    Button(
        onClick, Modifier.fillMaxWidth().focusRequester(focusRequester),
        colors = ButtonDefaults.buttonColors(containerColor = cardColor, contentColor = Color.White)
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        Text(text, modifier = Modifier.padding(start = 8.dp))
    }
}
