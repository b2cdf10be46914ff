package app.ui.auth

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.altaro.app.tv.R

/**
 * The activation card: the message from the remote config, the activation code (the MAC that the screen puts in
 * [activationCode]) and key of this device, which the provider activates, the outcome of the last check, and the
 * key that leaves the app.
 */
@Composable
fun KeypadContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    compact: Boolean,
    spacing: Dp,
    bodySize: TextUnit,
    titleSize: TextUnit,
    focusRequester: FocusRequester,
    context: Context,
    activationState: MutableState<ActivationUiState>,
    selectedKey: MutableIntState,
    activationCode: MutableState<String>,
) {
    val state = activationState.value
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("DEVICE ACTIVATION", color = Color.White, fontSize = titleSize, fontWeight = FontWeight.Bold)
        state.remoteMessage?.let { Text(it, color = Color.White, fontSize = bodySize, textAlign = TextAlign.Center) }
        Text(stringResource(R.string.label_activation_code), color = Color.White.copy(alpha = 0.6f), fontSize = bodySize)
        Text(activationCode.value, color = Color(0xFFFFD600), fontSize = titleSize, fontWeight = FontWeight.Bold)
        Text("KEY: ${state.deviceKid}", color = Color.White, fontSize = bodySize)
        // The outcome of the last check: not found, not activated, expired, or a failed connection.
        state.error?.let { Text(it, color = Color.Red, fontSize = bodySize, fontWeight = FontWeight.Bold) }
        // The one key gets the D-pad focus; a selected key is outlined in yellow.
        OutlinedButton(
            onClick = { (context as? Activity)?.finish() },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { selectedKey.intValue = if (it.isFocused) 0 else -1 },
            border = BorderStroke(if (compact) 1.dp else 2.dp, if (selectedKey.intValue == 0) Color(0xFFFFD600) else Color.White),
        ) {
            Text("EXIT", color = Color.White, fontSize = bodySize)
        }
    }
}
