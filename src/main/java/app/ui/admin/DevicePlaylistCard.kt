/*
 * Draws an editable card for one playlist in a numbered slot: a header with the slot number and an
 * active switch, then name and server URL fields, then a row with username and password. The card
 * keeps no state of its own. Each change goes to onEdit as a copy of playlist with one field
 * replaced, so the caller must store that copy and pass it back for the edit to show.
 */
package app.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.ui.admin.DevicePlaylist

/**
 * slot only appears in the header text; it does not select the playlist and is not passed to
 * onEdit, so the caller must keep the two in step.
 */
@Composable
fun DevicePlaylistCard(
    playlist: DevicePlaylist,
    onEdit: (DevicePlaylist) -> Unit,
    slot: Int
) {
    Card {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Magenta at 60% alpha sets the slot label apart from the white field text; for
                // slot 2 it reads SLOT 2.
                Text(
                    text = "SLOT $slot",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Black,
                    color = Color.Magenta.copy(alpha = 0.6f)
                )
                // The weighted spacer takes all the free width and pushes the switch and its
                // Active label to the right edge.
                Spacer(Modifier.weight(1f))
                // A toggle sends a copy with only isActive changed; the switch shows the new value
                // only after the caller feeds it back.
                Switch(
                    checked = playlist.isActive,
                    onCheckedChange = { onEdit(playlist.copy(isActive = it)) }
                )
                Text("Active", color = Color.White, fontSize = 11.sp)
            }
            // Each keystroke sends a full copy with the new name; until the caller stores it, the
            // field keeps showing the old value.
            OutlinedTextField(
                value = playlist.name,
                onValueChange = { onEdit(playlist.copy(name = it)) },
                label = ItemMenuHandler.nameLabel,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White
                )
            )
            OutlinedTextField(
                value = playlist.serverUrl,
                onValueChange = { onEdit(playlist.copy(serverUrl = it)) },
                label = ItemMenuHandler.serverUrlLabel,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White
                )
            )
            // Username and password share this row: both fields have weight 1, so they split
            // equally the width left after the 8dp spacer.
            Row {
                OutlinedTextField(
                    value = playlist.username,
                    onValueChange = { onEdit(playlist.copy(username = it)) },
                    label = ItemMenuHandler.usernameLabel,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White
                    )
                )
                Spacer(Modifier.width(8.dp))
                OutlinedTextField(
                    value = playlist.password,
                    onValueChange = { onEdit(playlist.copy(password = it)) },
                    label = ItemMenuHandler.passwordLabel,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White
                    )
                )
            }
        }
    }
}
