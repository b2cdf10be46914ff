/*
 * Refreshes whether VLC is installed, disables players that are missing, then moves focus to
 * syncHandle after 200 ms.
 */
package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel
import kotlinx.coroutines.delay

suspend fun savePlayerSettings(model: PlayerSettingsViewModel, syncHandle: FocusRequester) {
  model.vlcInstalled.value = model.isVlcInstalled()
  model.disableMissingPlayers()
  delay(200)
  syncHandle.requestFocus()
}
