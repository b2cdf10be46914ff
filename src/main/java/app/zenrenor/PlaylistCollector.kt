/*
 * Saves customisations each time the playlists flow emits, and suspends for as long as that flow
 * keeps collecting.
 */
package app.zenrenor

import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun collectPlaylist(model: PlaylistViewModel) {
  model.serverManager.playlists.collectLatest { cfg ->
    model.viewModelScope.launch { model.saveCustomisations() }
  }
}
