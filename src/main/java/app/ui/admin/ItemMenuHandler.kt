package app.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Shared contents of the admin screen's buttons and field labels. */
object ItemMenuHandler {
    val refreshIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = Color.White) }
    val nameLabel: @Composable () -> Unit = { Text("Server Name") }
    val serverUrlLabel: @Composable () -> Unit = { Text("Host URL") }
    val usernameLabel: @Composable () -> Unit = { Text("User") }
    val passwordLabel: @Composable () -> Unit = { Text("Pass") }
}
