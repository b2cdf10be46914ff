/*
 * Sets the settings UI state's current PIN to null each time the server manager's status flow
 * emits, until collection ends.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class SettingsFlowCollector(private val viewModel: SettingsViewModel) {
    suspend fun collect() {
        viewModel.serverManager.statusFlow.collectLatest { viewModel.mutableUiState.update { it.copy(currentPin = null) } }
    }
}
