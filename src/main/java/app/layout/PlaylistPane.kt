package app.layout

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.zenrenor.LanguageDialog
import app.live.PinEntryDialog
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.zenrenor.SettingsScreenContent
import app.zenrenor.CategoryContent
import app.zenrenor.ActionDispatcher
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
    val (languageState, liveState, formatState, pendingSection, pinPromptVisible) = remember { List(5) { mutableStateOf<Any?>(null) } }
    val focus = remember { List(7) { FocusRequester() } }
    val content = SettingsScreenContent(
        selected, focus[0], viewModel, languageState, focus[1], state.currentLanguage, focus[2], liveState, formatState,
        focus[3], focus[4], focus[5], focus[6], pendingSection, pinPromptVisible
    )
    // the cards are composed in the layout pass (BoxWithConstraints): the first takes the focus once they are placed
    val placed = remember { mutableStateOf(false) }
    LaunchedEffect(placed.value) { if (placed.value) focus[0].requestFocus() }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFF0B0D13)).onPlaced { placed.value = true }, contentAlignment = Alignment.Center) {
        content(this, currentComposer, 0)
    }
    if (languageState.value == true) LanguageDialog(viewModel, languageState)
    // CustomizationSaveAction: the sheet it keeps pending opens once the parental PIN is given.
    if (pinPromptVisible.value == true) {
        val pin = LocalContext.current.getSharedPreferences("parental_control", Context.MODE_PRIVATE).getString("parental_pin", "").orEmpty()
        PinEntryDialog(pin, onSuccess = {
            pinPromptVisible.value = false
            selected.value = pendingSection.value as String?
        }, onDismiss = { pinPromptVisible.value = false })
    }
    if (state.showBgDialog) BackgroundPicker(viewModel, state.currentHomeBg)
    state.message?.let {
        Box(Modifier.fillMaxSize().padding(40.dp), contentAlignment = Alignment.BottomCenter) {
            Text(it, color = Color.White, fontSize = 20.sp)
        }
    }
}

/**
 * The home background picker (the card's changeBackground): the first commit's dimmed frame [CategoryContent] (kind 0,
 * Back closes) around its sheet CategoryTabsContent over the model's options, three a row; the first commit's
 * ActionDispatcher kind 2 saves a choice as "home_background_res", which the app's root reads. Back or the sheet's
 * button closes it.
 */
@Composable
private fun BackgroundPicker(viewModel: SettingsViewModel, current: Int) {
    val close = { viewModel.setOpenBgDialog(false) }
    BackHandler(onBack = close)
    val options = viewModel.backgroundOptions
    val requesters = remember(options) { List(options.size) { FocusRequester() } }
    val button = remember { FocusRequester() }
    val choose = { resId: Int -> ActionDispatcher(viewModel, 2).invoke(resId); Unit }
    CategoryContent(current, close, choose, requesters, options, button).invoke(q_2.wrap(currentComposer), 0)
}
