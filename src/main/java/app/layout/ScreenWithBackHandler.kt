/*
 * ScreenWithBackHandler lets a caller that holds an explicit composer draw About, taking the
 * SettingsViewModel from Hilt when none is passed. About reads the settings UI state on each
 * composition. It shows a title, the package name and version, the server's address and PIN only
 * while the server runs, and the about text or a dimmed placeholder, with Back handled while
 * enabled.
 */
package app.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.SettingsViewModel

/**
 * Root of the "about" route (ComponentFactory.SettingsToggle in the restart lambda): the app's package and version,
 * the address and PIN of the local web server through which a phone adds playlists, and the about text
 * (ScreenComposables kind 8).
 */
fun ScreenWithBackHandler(backHandlerEnabled: Boolean, onBack: U5.a_2, settingsViewModel: SettingsViewModel?, composer: q_2,
        changed: Int, defaults: Int) =
    composer.compose { About(backHandlerEnabled, onBack, settingsViewModel ?: hiltViewModel()) }

@Composable
internal fun About(backHandlerEnabled: Boolean, onBack: () -> Any?, settingsViewModel: SettingsViewModel = hiltViewModel()) {
    val state = settingsViewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // Read once per entry into composition; a null versionName shows as an empty string.
    val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty() }
    BackHandler(backHandlerEnabled) { onBack() }
    Column(Modifier.fillMaxSize().background(Color(0xFF0B0D13)).padding(60.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(2131820571), color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Bold)
        Text("${context.packageName} $version", color = Color.White, fontSize = 22.sp)
        if (state.isServerRunning) {
            Text("http://${state.localIp}:${state.serverPort}", color = Color.White, fontSize = 22.sp)
            Text("PIN ${state.currentPin.orEmpty()}", color = Color(0xFFFFD600), fontSize = 22.sp)
        }
        // An empty about text shows the placeholder string in white at 30 percent alpha instead.
        if (state.aboutText.isNotEmpty()) Text(state.aboutText, color = Color.White, fontSize = 42.sp, lineHeight = 56.sp)
        else Text(stringResource(2131820793), color = Color.White.copy(alpha = 0.3f), fontSize = 24.sp)
    }
}
