/*
 * Builds two Compose content lambdas for the caller to place in a column or box scope: an
 * expandable card that edits NTP servers, and the activation screen. Neither keeps state of its
 * own. Every value shown comes from caller-owned MutableState objects, maps and lists, and every
 * edit goes back out through callbacks or by writing those states. The NTP card reports edits and
 * test requests by list index and reads test results from a map keyed by that same index. The
 * activation content sizes itself from the space available, then picks a spinner, success text or
 * keypad from the shared activation state.
 */
package app.ui.admin

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SettingsSuggest
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.auth.ActivationUiState
import app.ui.auth.KeypadContent

/** Content of the card that edits the global NTP server list. */
internal fun ntpSettingsCardContent(
	servers: List<NtpServer>,
	onSave: () -> Unit,
	expanded: MutableState<Boolean>,
	testStates: Map<Int, NtpTestState>,
	onServerChange: (Int, String, Boolean) -> Unit,
	onTest: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
	Column(modifier = Modifier.padding(16.dp)) {
		// The header row is always shown. The toggle flips the caller's expanded state, so the
		// card stays open or closed only as long as the caller keeps that state.
		Row(verticalAlignment = Alignment.CenterVertically) {
			Icon(Icons.Filled.SettingsSuggest, contentDescription = null, tint = Color.Cyan)
			Spacer(Modifier.width(8.dp))
			Text(
				"Global NTP Settings",
				color = Color.White,
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold,
			)
			// The weighted spacer takes all leftover width, which pushes the toggle button to the
			// right edge.
			Spacer(Modifier.weight(1f))
			IconButton(onClick = { expanded.value = !expanded.value }) {
				Icon(
					if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
					contentDescription = null,
					tint = Color.White,
				)
			}
		}
		// Server rows and the Save button are composed only while expanded. Collapsing hides them
		// without changing the server list.
		if (expanded.value) {
			Spacer(Modifier.height(12.dp))
			// The index is the key shared by onServerChange, onTest and testStates. A test result
			// therefore stays with a list position, not with a host string.
			servers.forEachIndexed { index, server ->
				val testState = testStates[index]
				Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
					// Each keystroke sends the new host together with the row's current enabled
					// flag, so the caller always gets the full row in one call.
					OutlinedTextField(
						value = server.host,
						onValueChange = { onServerChange(index, it, server.enabled) },
						modifier = Modifier.weight(1f),
						label = { Text("Server ${index + 1}") },
						shape = RoundedCornerShape(8.dp),
						colors = OutlinedTextFieldDefaults.colors(
							focusedTextColor = Color.White,
							unfocusedTextColor = Color.White,
						),
					)
					Spacer(Modifier.width(8.dp))
					// Toggling sends the current host unchanged along with the new flag.
					Switch(
						checked = server.enabled,
						onCheckedChange = { onServerChange(index, server.host, it) },
					)
					// Testing is only possible for a filled-in host that is not already being tested.
					IconButton(
						onClick = { onTest(index) },
						enabled = !server.host.isBlank() && (testState == null || !testState.testing),
					) {
						// While a test runs, a small spinner takes the place of the refresh icon
						// inside the disabled button.
						if (testState?.testing == true) {
							CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
						} else {
							Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
						}
					}
				}
				// The result line appears only when connected is non-null. A missing entry, or one
				// with connected null, shows nothing here.
				if (testState?.connected != null) {
					Column(Modifier.padding(start = 4.dp, bottom = 8.dp)) {
						// For example, connected true with responseTimeMs 42 shows "Online (42ms)"
						// in green. Any other non-null value shows the red offline text.
						Text(
							if (testState.connected == true) {
								"Online (${testState.responseTimeMs}ms)"
							} else {
								"Offline / Connection Error"
							},
							color = if (testState.connected == true) Color.Green else Color.Red,
							fontSize = 11.sp,
							fontWeight = FontWeight.Bold,
						)
					}
				}
				Spacer(Modifier.height(8.dp))
			}
			// Save passes no data, so the caller must already hold every edit it received through
			// onServerChange.
			Button(
				onClick = onSave,
				modifier = Modifier.fillMaxWidth(),
				shape = RoundedCornerShape(8.dp),
				colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF22C55E)),
			) {
				Text("Save", color = Color.White, fontWeight = FontWeight.Bold)
			}
		}
	}
}

/** Content of the activation screen; sizes shrink on small screens. */
internal fun activationScreenContent(
	activationState: MutableState<ActivationUiState>,
	logoMenuVisible: MutableState<Boolean>,
	focusRequester: FocusRequester,
	context: Context,
	selectedKey: MutableIntState,
	activationCode: MutableState<String>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
	val compact = maxWidth < 700.dp || maxHeight < 430.dp
	val cardWidth = (maxWidth * 0.88f).coerceAtMost(if (compact) 520.dp else 620.dp)
	val logoWidth = (maxWidth * 0.42f).coerceAtMost(if (compact) 210.dp else 280.dp)
	val titleSize = if (compact) 25.sp else 32.sp
	val bodySize = if (compact) 14.sp else 16.sp
	val spacing = if (compact) 8.dp else 12.dp
	val horizontalPadding = if (compact) 18.dp else 26.dp
	val verticalPadding = if (compact) 10.dp else 18.dp

	Image(
		painter = painterResource(2131230800),
		contentDescription = null,
		modifier = Modifier.fillMaxSize(),
		contentScale = ContentScale.Crop,
	)
	Column(
		modifier = Modifier
			.fillMaxSize()
			.padding(horizontal = 14.dp, vertical = if (compact) 4.dp else 8.dp),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Long-pressing the logo opens the logo menu, but only while no request is loading.
		Image(
			painter = painterResource(2131230801),
			contentDescription = null,
			modifier = Modifier
				.width(logoWidth)
				.heightIn(max = if (compact) 50.dp else 80.dp)
				.pointerInput(Unit) {
					detectTapGestures(onLongPress = {
						if (!activationState.value.loading) {
							logoMenuVisible.value = true
						}
					})
				},
			contentScale = ContentScale.Fit,
		)
		// The shared spacing value is 8dp on compact screens and 12dp otherwise.
		Spacer(Modifier.height(spacing))
		// Loading takes priority over any result. The success text needs both showActivated and
		// success, and every other state, including a failed attempt, falls back to the keypad.
		if (activationState.value.loading) {
			CircularProgressIndicator(
				modifier = Modifier.size(if (compact) 38.dp else 48.dp),
				color = Color.Red,
			)
		} else if (activationState.value.showActivated && activationState.value.success) {
			Text(
				"ACTIVATED SUCCESSFULLY!",
				color = Color.Green,
				fontSize = if (compact) 22.sp else 30.sp,
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
			)
		} else {
			// The keypad sits on a translucent black card whose width is 88% of the available
			// width, capped at 520dp when compact and 620dp otherwise.
			Surface(
				modifier = Modifier.width(cardWidth),
				shape = RoundedCornerShape(if (compact) 20.dp else 26.dp),
				color = Color.Black.copy(alpha = 0.8f),
				border = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f)),
			) {
				// KeypadContent gets all the derived sizes plus the caller's states. For example,
				// on a 640 by 400dp area compact is true because 640 < 700, so the card width is
				// min(640 × 0.88 = 563.2, 520) = 520dp, the title is 25sp and the body is 14sp. On
				// a 1000 by 600dp area compact is false, and the card width is min(880, 620) =
				// 620dp.
				KeypadContent(
					horizontalPadding,
					verticalPadding,
					compact,
					spacing,
					bodySize,
					titleSize,
					focusRequester,
					context,
					activationState,
					selectedKey,
					activationCode,
				)
			}
		}
		// This closing spacer mirrors the one above the state area, keeping the centred block
		// balanced.
		Spacer(Modifier.height(spacing))
		// The contact hint is shown in every state, including loading and success.
		Text(
			"Please contact your provider to activate.",
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 4.dp),
			color = Color.White.copy(alpha = 0.65f),
			fontSize = if (compact) 12.sp else 14.sp,
			textAlign = TextAlign.Center,
		)
	}
}
