package app.zenrenor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.layout.About
import app.layout.ParentalControl
import app.layout.PlayerSettingsScreen
import c0.q_2

/**
 * The settings screen's overlay for the card [selected] names; Back or the sheet's own back closes it and gives the
 * focus back to the card it was opened from.
 */
@Composable
fun SettingsDialogs(
    selected: MutableState<String?>, parentalFocusRequester: FocusRequester, playerFocusRequester: FocusRequester,
    aboutFocusRequester: FocusRequester, liveFocusRequester: FocusRequester, formatFocusRequester: FocusRequester,
) {
    val card = when (selected.value) {
        "parental" -> parentalFocusRequester
        "player" -> playerFocusRequester
        "about" -> aboutFocusRequester
        "live" -> liveFocusRequester
        else -> formatFocusRequester
    }
    val close = {
        selected.value = null
        card.requestFocus()
    }
    BackHandler(selected.value != null, close)
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)), contentAlignment = Alignment.Center) {
        when (selected.value) {
            "parental" -> ParentalControl(true, close, hiltViewModel())
            "player" -> PlayerSettingsScreen(true, close, null, q_2.wrap(currentComposer), 0, 4)
            "about" -> About(true, close, hiltViewModel())
        }
    }
}
