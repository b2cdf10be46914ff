package app.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ArrowBack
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
    val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
    /** the back button's arrow as the compiled-form calls take it (ScreenContentLambda variant 0) */
    @JvmField val content = k0.e_2(false, 1751924202, backIcon)
}
