package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.admin.activationScreenContent
import app.ui.auth.setupActivation
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.auth.ActivationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Root of the "activation" route: registers this device and checks its activation when it opens, and once the
 * device is activated hands on to [onActivated]. A long press on the logo opens the logo menu, whose admin panel
 * entry opens [onAdmin] on an admin device only.
 */
fun ErrorScreen(onActivated: U5.a_2, onAdmin: U5.a_2, viewModel: ActivationViewModel?, composer: q_2, changed: Int) =
    composer.compose { ActivationScreen(onActivated, onAdmin, viewModel ?: hiltViewModel()) }

@Composable
private fun ActivationScreen(onActivated: U5.a_2, onAdmin: U5.a_2, viewModel: ActivationViewModel) {
    val context = LocalContext.current
    val activationState = remember { mutableStateOf(viewModel.uiState.value) }
    val logoMenuVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val selectedKey = remember { mutableIntStateOf(0) }
    val activationCode = remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        launch { viewModel.uiState.collect { activationState.value = it } }
        viewModel.setupActivation(context)
    }
    val state = activationState.value
    LaunchedEffect(state.deviceMac) { activationCode.value = state.deviceMac }
    // A new trial shows "ACTIVATED SUCCESSFULLY!" for a moment; a device found activated moves on at once.
    LaunchedEffect(state.success) {
        if (state.success) {
            if (state.showActivated) delay(2000)
            onActivated()
        }
    }
    if (logoMenuVisible.value) {
        AlertDialog(
            onDismissRequest = { logoMenuVisible.value = false },
            confirmButton = {
                TextButton(onClick = {
                    logoMenuVisible.value = false
                    if (state.isAdmin) onAdmin()
                }) { Text(if (state.isAdmin) "OPEN" else "OK") }
            },
            title = { Text("Admin Panel") },
            text = { Text(if (state.isAdmin) "Open the admin panel." else "This device is not an admin device.") },
            containerColor = Color(0xFF1A1A2E),
            titleContentColor = Color.White,
            textContentColor = Color.White,
        )
    }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black)) {
        activationScreenContent(activationState, logoMenuVisible, focusRequester, context, selectedKey, activationCode)(this)
        // The card and its key come back after each check that did not activate the device; composed here, as the
        // box measures, the key is there by the time the effect runs.
        LaunchedEffect(state.loading, state.success) {
            if (!state.loading && !state.success) focusRequester.requestFocus()
        }
    }
}
