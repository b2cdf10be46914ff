/*
 * Runs collectSettings with the view model for every status the server manager's flow emits;
 * collectLatest cancels an unfinished run when a newer status arrives.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.collectLatest

internal class SettingsCollector(
    private val viewModel: SettingsViewModel,
) {

    suspend operator fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        viewModel.serverManager.statusFlow.collectLatest { status ->
            collectSettings(viewModel)
        }
    }
}
