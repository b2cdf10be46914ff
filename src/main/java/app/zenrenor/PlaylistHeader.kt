/*
 * Draws the playlists screen's two entry points for adding a playlist: the header's filled red
 * button, and the empty state shown when there is no playlist. Both take an onClick that returns
 * Any? and wrap it in a Unit lambda for the Material button, dropping its result.
 */
package app.zenrenor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.R

/** The header's button (add a playlist): an icon and a label. */
@Composable
fun HeaderActionButton(text: String, icon: ImageVector, onClick: () -> Any?, modifier: Modifier = Modifier) {
    // The caller's modifier goes on the button itself, so a focus requester attached there focuses
    // the button.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFB71C1C), contentColor = Color.White)
    ) {
        // The icon has no content description because the text beside it already names the action.
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp))
        // The 8 dp start padding keeps the label off the 22 dp icon.
        Text(text, modifier = Modifier.padding(start = 8.dp), fontSize = 16.sp)
    }
}

/** Shown instead of the grid while there is no playlist: a hint and the way to add one. */
@Composable
fun EmptyPlaylistState(modifier: Modifier = Modifier, onClick: () -> Any?) {
    // The caller's modifier is not applied to this column; it goes to the button below, so focus
    // targets the button and not the hint.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(20.dp)) {
        Text(stringResource(R.string.playlist_hint), color = Color.White.copy(alpha = 0.7f), fontSize = 22.sp)
        // The button gets a 2 dp white outline so it reads as a button on the dark screen.
        OutlinedButton(onClick = { onClick() }, modifier = modifier, border = BorderStroke(2.dp, Color.White)) {
            // The Row centres the fixed Add icon and the label vertically within the button.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Add, contentDescription = null, tint = Color.White)
                Text(stringResource(R.string.playlist_section), color = Color.White, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
