package app.zenrenor

import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlinx.coroutines.flow.collectLatest

class PlaylistLoadJob(
    private val viewModel: PlaylistViewModel
) {
    /**
     * collectLatest cancels an unfinished update when a newer list arrives and suspends for as
     * long as the flow emits.
     */
    suspend fun run() {
        viewModel.repository.playlists.collectLatest(NameStateUpdater(viewModel))
    }
}
