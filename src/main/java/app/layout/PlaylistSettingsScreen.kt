package app.layout

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.zenrenor.PlaylistSettingsContent
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.SettingsViewModel
import kotlinx.coroutines.delay

/**
 * Root of the "parental_control" route (ComposeUiHelpers.ParentalControlScreen, as the navigation names it): the PIN
 * form [PlaylistSettingsContent] on the parental preferences, whose "parental_pin" locked channels ask for.
 */
fun PlaylistSettingsScreen(backHandlerEnabled: Boolean, onBack: U5.a_2, settingsViewModel: SettingsViewModel?, composer: q_2,
        changed: Int, defaults: Int) =
    composer.compose { ParentalControl(backHandlerEnabled, onBack, settingsViewModel ?: hiltViewModel()) }

@Composable
internal fun ParentalControl(backHandlerEnabled: Boolean, onBack: () -> Any?, settingsViewModel: SettingsViewModel = hiltViewModel()) {
    settingsViewModel.uiState.collectAsState()
    val context = LocalContext.current
    val preferences = remember { context.getSharedPreferences("parental_control", Context.MODE_PRIVATE) }
    // An empty PIN means that none is set.
    val savedPin = remember { mutableStateOf(preferences.getString("parental_pin", "").orEmpty()) }
    val (pinInput, error, newPinInput, confirmPinInput, statusMessage) = remember { List(5) { mutableStateOf("") } }
    val hasPin = savedPin.value.isNotEmpty()
    val (pinRequester, newPinRequester, confirmPinRequester, saveRequester) = remember { List(4) { FocusRequester() } }
    val content = PlaylistSettingsContent(
        hasPin, pinRequester, newPinRequester, confirmPinRequester, stringResource(2131820782), stringResource(2131820896),
        stringResource(2131820897), preferences, stringResource(2131820894), stringResource(2131820895), saveRequester,
        pinInput, error, newPinInput, confirmPinInput, savedPin, statusMessage
    )
    LaunchedEffect(hasPin) {
        // the fields are placed in the layout pass (BoxWithConstraints), after the next frame
        withFrameNanos {}
        (if (hasPin) pinRequester else newPinRequester).requestFocus()
    }
    BackHandler(backHandlerEnabled) { onBack() }
    LaunchedEffect(statusMessage.value) {
        if (statusMessage.value.isNotEmpty()) {
            delay(2000)
            statusMessage.value = ""
        }
    }
    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFF000000), Color(0xFF000A1A), Color(0xFF00050D))))) {
        Image(painterResource(2131230961), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop, alpha = 0.12f)
        BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { with(content) { Content() } }
        if (statusMessage.value.isNotEmpty()) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
                Surface(shape = RoundedCornerShape(15.dp), color = Color(0xFF1A1A1A), border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))) {
                    Text(statusMessage.value, Modifier.padding(30.dp), color = Color.White, fontSize = 22.sp)
                }
            }
        }
    }
}
