package app.zenrenor

import com.altaro.app.tv.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * What SettingsCollector runs on each server status: the server's current status (running, and the address a phone
 * opens) copied into the settings screen's state, as the model's own status collector does.
 */
internal suspend fun collectSettings(viewModel: SettingsViewModel) {
    val status = viewModel.serverManager.statusFlow.first()
    viewModel.mutableUiState.update { it.copy(isServerRunning = status.isRunning, localIp = status.info) }
}
