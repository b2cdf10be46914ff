// Stand-in for Compose's minified StringResources_androidKt (in an R8-merged holder); hands on to androidx.compose.ui.res.
// R8 merged into it the series details page's state getters and two of its texts (B, C, d, v), and the admin panel's
// NTP server list (t).
package V

import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Wallpaper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.compose
import c0.q_2

object e_2 {
    /** stringResource(id) */
    @JvmStatic fun b0(id: Int, composer: q_2): String {
        var text = ""
        composer.compose { text = stringResource(id) }
        return text
    }
    /** the favourite icon */
    @JvmStatic fun L() = androidx.compose.material.icons.Icons.Filled.Favorite
    /** the resume icon */
    @JvmStatic fun M() = androidx.compose.material.icons.Icons.Filled.History
    /** stringResource(id, formatArgs) */
    @JvmStatic fun c0(id: Int, args: Array<Any?>, composer: q_2): String {
        var text = ""
        composer.compose { text = @Suppress("UNCHECKED_CAST") stringResource(id, *(args as Array<Any>)) }
        return text
    }
    /** the series details page's state, as its delegated property reads it */
    @JvmStatic fun B(state: androidx.compose.runtime.State<*>) = state.value as app.series.detail.SeriesDetailsUiState
    /** the placeholders' animated alpha */
    @JvmStatic fun C(state: s.F_2) = state.t.value
    /** the series name on the details page */
    @JvmStatic fun d(name: String, composer: q_2, changed: Int) = composer.compose {
        Text(name, color = Color.White, fontSize = 36.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
    /** a list's title on the details page, after its icon */
    @JvmStatic fun v(title: String, icon: ImageVector, composer: q_2, changed: Int) = composer.compose {
        Row(Modifier.padding(bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(26.dp), tint = Color(0xFFE91E63))
            Spacer(Modifier.width(10.dp))
            Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
    }
    /** material-icons' cache of Icons.Filled.Schedule, which the app fills */
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null
    /** the admin panel's NTP server list (EpgPageContent's kind 0): focusing a row records its index, OK tests that
     *  server, and a new list puts the recorded index back to the first row */
    @JvmStatic fun t(servers: List<app.ui.admin.NtpServer>, onFocus: (Int) -> Unit, onTest: (Int) -> Unit, onReset: () -> Unit,
                     composer: q_2, changed: Int) = composer.compose {
        LaunchedEffect(servers) { onReset() }
        Column {
            servers.forEachIndexed { index, server ->
                Text(server.host, Modifier.padding(vertical = 6.dp).onFocusChanged { if (it.isFocused) onFocus(index) }
                    .clickable { onTest(index) }, color = Color.White)
            }
        }
    }

    /** the background picker's header icon (a material icon getter; which one is not known): Icons.Filled.Wallpaper */
    @JvmStatic fun T(): ImageVector = androidx.compose.material.icons.Icons.Filled.Wallpaper

    /** the device form's playlist slot [position] (1 to 6): app.ui.admin.DevicePlaylistCard, an edit handed to onChange */
    @JvmStatic fun s(position: Int, playlist: com.altaro.app.tv.ui.admin.DevicePlaylist, onChange: (Any?) -> Any?, composer: q_2,
                     changed: Int) = composer.compose { app.ui.admin.DevicePlaylistCard(playlist, { onChange(it) }, position) }
}
