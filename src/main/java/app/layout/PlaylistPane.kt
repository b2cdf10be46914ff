package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.zenrenor.SettingsScreenContent
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.SettingsViewModel

/**
 * Root of the "settings" route (PlaylistPane, as the navigation names it): the grid of settings cards
 * ([SettingsScreenContent]) on [SettingsViewModel], which runs the local web server while the screen is open.
 */
fun PlaylistPane(navController: NavController, viewModel: SettingsViewModel?, composer: q_2, changed: Int) =
    composer.compose { Settings(viewModel ?: hiltViewModel()) }

@Composable
private fun Settings(viewModel: SettingsViewModel) {
    val state = viewModel.uiState.collectAsState().value
    val selected = remember { mutableStateOf<String?>(null) }
    val (languageState, liveState, formatState) = remember { List(3) { mutableStateOf<Any?>(null) } }
    val focus = remember { List(6) { FocusRequester() } }
    val content = SettingsScreenContent(
        selected, focus[0], viewModel, languageState, focus[1], state.currentLanguage, focus[2], liveState, formatState,
        focus[3], focus[4], focus[5]
    )
    LaunchedEffect(Unit) {
        // the cards are placed in the layout pass (BoxWithConstraints), after the first frame
        withFrameNanos {}
        focus[0].requestFocus()
    }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFF0B0D13)), contentAlignment = Alignment.Center) {
        content(this, currentComposer, 0)
    }
    state.message?.let {
        Box(Modifier.fillMaxSize().padding(40.dp), contentAlignment = Alignment.BottomCenter) {
            Text(it, color = Color.White, fontSize = 20.sp)
        }
    }
}
