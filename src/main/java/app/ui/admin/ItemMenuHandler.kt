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
    /** the device form's back arrow and field labels, in the form its compiled-form calls take */
    @JvmField val p = content
    @JvmField val q = label(1751924203, "MAC Address")
    @JvmField val r = label(1751924204, "Device Key (Key)")
    @JvmField val s = label(1751924205, "Device Name / Mark")
    @JvmField val t = label(1751924206, "Client Note (Visible to Admin)")
    @JvmField val u = label(1751924207, "Expiry Date (yyyy-MM-dd)")
    @JvmField val v = label(1751924208, "Last Verified Date (yyyy-MM-dd)")
    /** the save button's row content: the first commit's SAVE ALL CHANGES label with its icon */
    @JvmField val w = ActionButtonContent.saveAllButton

    private fun label(key: Int, text: String): k0.e_2 {
        val content: @Composable () -> Unit = { Text(text) }
        return k0.e_2(false, key, content)
    }
}
