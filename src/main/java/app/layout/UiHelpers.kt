package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.zenrenor.savePlayerSettings
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel

/**
 * Root of the "player_settings" route: per content type, whether streams go to the external player (VLC) instead of
 * the app's player; a choice is taken only while VLC is installed.
 */
fun PlayerSettingsScreen(
    compact: Boolean, onBack: U5.a_2?, viewModel: PlayerSettingsViewModel?, composer: q_2, changed: Int, default: Int
) = composer.compose { PlayerSettingsContent(viewModel ?: hiltViewModel()) }

/** The settings sheet's player settings (its back is the sheet's). */
@Composable
internal fun PlayerSettingsContent(compact: Boolean, onBack: () -> Any?) = PlayerSettingsContent(hiltViewModel())

@Composable
private fun PlayerSettingsContent(viewModel: PlayerSettingsViewModel) {
    val vlcInstalled by viewModel.vlcInstalled.collectAsState()
    val live by viewModel.useLiveExternalPlayer.collectAsState()
    val movies by viewModel.useMoviesExternalPlayer.collectAsState()
    val series by viewModel.useSeriesExternalPlayer.collectAsState()
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(viewModel) { savePlayerSettings(viewModel, focusRequester) }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF101820)).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Player settings", color = Color.White, fontSize = 24.sp)
        Text(
            if (vlcInstalled) "External player: VLC" else "VLC is not installed",
            color = if (vlcInstalled) Color(0xFF9CCC65) else Color(0xFFFFB74D)
        )
        ExternalPlayerRow("Live TV in VLC", live, vlcInstalled, Modifier.focusRequester(focusRequester)) {
            viewModel.setUseExternalLivePlayer(it)
        }
        ExternalPlayerRow("Movies in VLC", movies, vlcInstalled) { viewModel.setUseExternalMoviesPlayer(it) }
        ExternalPlayerRow("Series in VLC", series, vlcInstalled) { viewModel.setUseExternalSeriesPlayer(it) }
    }
}

@Composable
private fun ExternalPlayerRow(
    label: String, checked: Boolean, enabled: Boolean, modifier: Modifier = Modifier, onChange: (Boolean) -> Unit
) = Row(
    modifier.fillMaxWidth().clickable(enabled) { onChange(!checked) }.padding(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Text(label, color = Color.White, modifier = Modifier.weight(1f))
    Switch(checked, null, enabled = enabled)
}

/** stringResource(id, args) in compiled form */
fun stringResourceWithArgs(id: Int, args: Array<Any>, composer: q_2): String {
    var text = ""
    composer.compose { text = stringResource(id, *args) }
    return text
}
