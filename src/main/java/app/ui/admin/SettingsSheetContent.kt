package app.ui.admin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.layout.About as AboutContent
import app.layout.ParentalControl as ParentalControlsContent
import app.layout.PlayerSettingsContent
import app.ui.settings.CustomizationContent
import app.ui.settings.VodCustomizationContent

/** Full-screen overlay that shows the settings sheet selected by [openSheet]. */
@OptIn(ExperimentalComposeUiApi::class)
internal fun settingsSheetContent(
	openSheet: MutableState<String?>,
	parentalFocusRequester: FocusRequester,
	playerFocusRequester: FocusRequester,
	aboutFocusRequester: FocusRequester,
	customizationFocusRequester: FocusRequester,
	vodCustomizationFocusRequester: FocusRequester,
): @Composable AnimatedVisibilityScope.() -> Unit = {
	Box(
		modifier = Modifier
			.fillMaxSize()
			.background(Color.Transparent, RectangleShape)
			// The overlay itself takes no focus: set before its click target, the property stays on that target and
			// does not reach the sheet's own buttons and rows. While a sheet shows, the D-pad does not take the focus
			// out of it to the cards behind.
			.focusProperties {
				canFocus = false
				exit = { if (openSheet.value != null) FocusRequester.Cancel else FocusRequester.Default }
			}
			// Swallows clicks so they do not reach the screen underneath.
			.clickable { },
		contentAlignment = Alignment.Center,
	) {
		// A null or unknown key shows no sheet, but the overlay still covers the screen and
		// swallows clicks for as long as it is composed.
		when (openSheet.value) {
			"player" -> PlayerSettingsContent(true, {
				// The sheet is closed first, then focus goes back to that sheet's own requester,
				// so D-pad focus does not stay in the removed overlay.
				openSheet.value = null
				playerFocusRequester.requestFocus()
			})
			"about" -> AboutContent(true, {
				openSheet.value = null
				aboutFocusRequester.requestFocus()
			})
			"parental" -> ParentalControlsContent(true, {
				openSheet.value = null
				parentalFocusRequester.requestFocus()
			})
			"vod_customization" -> VodCustomizationContent({
				openSheet.value = null
				vodCustomizationFocusRequester.requestFocus()
			}, null, null)
			"customization" -> CustomizationContent({
				openSheet.value = null
				customizationFocusRequester.requestFocus()
			}, null, null)
			else -> {}
		}
	}
}
