/*
 * Gives the date-error and network-error routes one shared layout. Both entries wrap StartupError:
 * one with the given message and an OK label, the other with a fixed no-connection message and the
 * retry string. StartupError centres the message and a single button on a black screen and focuses
 * the button as it first appears, so it can be pressed without moving focus first.
 */
package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.compose
import c0.q_2
import com.altaro.app.tv.R

/** Root of the "date_error/{message}" route: the splash's message about the device's date, and an OK. */
fun MessageDialog(message: String, onOk: U5.a_2, composer: q_2, changed: Int) =
    composer.compose { StartupError(message, "OK", onOk) }

/** Root of the "network_error" route: no network at start, and a retry that goes back through the start-up check. */
fun ListScreen(onRetry: U5.a_2, composer: q_2, changed: Int) =
    composer.compose { StartupError("No internet connection", stringResource(R.string.retry), onRetry) }

@Composable
private fun StartupError(message: String, action: String, onAction: U5.a_2) {
    val focusRequester = remember { FocusRequester() }
    // Focus is requested from an effect, after the first composition has attached the requester to
    // the button. It runs once per entry into the composition, not on recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Items are 24 dp apart and grouped at the vertical centre. The padding comes after the
    // background, so the black fills the whole screen.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
        // Each click invokes onAction once with no arguments, and the button's label is the action
        // text.
        Button(onClick = { onAction() }, modifier = Modifier.focusRequester(focusRequester)) { Text(action) }
    }
}
