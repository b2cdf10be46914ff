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
    /** the device form's back arrow, field labels and save button text, in the form its compiled-form calls take */
    @JvmField val p = content
    val macLabel: @Composable () -> Unit = { Text("MAC Address") }
    @JvmField val q = k0.e_2(false, 1751924203, macLabel)
    val keyLabel: @Composable () -> Unit = { Text("Device Key (Key)") }
    @JvmField val r = k0.e_2(false, 1751924204, keyLabel)
    val deviceNameLabel: @Composable () -> Unit = { Text("Device Name / Mark") }
    @JvmField val s = k0.e_2(false, 1751924205, deviceNameLabel)
    val noteLabel: @Composable () -> Unit = { Text("Client Note (Visible to Admin)") }
    @JvmField val t = k0.e_2(false, 1751924206, noteLabel)
    val expiryLabel: @Composable () -> Unit = { Text("Expiry Date (yyyy-MM-dd)") }
    @JvmField val u = k0.e_2(false, 1751924207, expiryLabel)
    val lastVerifiedLabel: @Composable () -> Unit = { Text("Last Verified Date (yyyy-MM-dd)") }
    @JvmField val v = k0.e_2(false, 1751924208, lastVerifiedLabel)
    /** the save button's row content: the first commit's SAVE ALL CHANGES label with its icon */
    @JvmField val w = ActionButtonContent.saveAllButton
}
