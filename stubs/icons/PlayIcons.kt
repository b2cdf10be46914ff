// Stand-in for a material-icons getter under the invented name that app/zenrenor/ActionButtonsContent calls; hands
// on to androidx.compose.material.icons. The row it draws sends RENAME (SettingsOptionLambda 0 and 16), so it is the edit pen
// that ItemRowContent's rename row shows (b6.G_2.D), whatever the invented name says.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

object PlayIcons {
    @JvmStatic fun play() = Icons.Filled.Edit
}
