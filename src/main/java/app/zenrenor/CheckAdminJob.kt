/*
 * Asks the sync manager whether the user is an admin and copies that answer into the playlist UI
 * state.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlinx.coroutines.flow.update

internal suspend fun checkAdmin(viewModel: PlaylistViewModel) {
    val isAdmin = viewModel.firebaseSyncManager.checkIsAdmin()
    viewModel.mutableUiState.update { it.copy(isAdmin = isAdmin) }
}
