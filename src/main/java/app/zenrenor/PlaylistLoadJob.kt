package app.zenrenor

import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlinx.coroutines.flow.collectLatest

class PlaylistLoadJob(
    private val viewModel: PlaylistViewModel
) {
    /**
     * collectLatest cancels an unfinished update when a newer PIN arrives and suspends for as
     * long as the flow emits.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        viewModel.serverManager.pinFlow.collectLatest(NameStateUpdater(viewModel, null) as suspend (String?) -> Unit)
    }
}
