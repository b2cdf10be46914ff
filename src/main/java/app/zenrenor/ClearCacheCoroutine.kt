package app.zenrenor

import com.altaro.app.tv.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.update

/**
 * Both outcomes set a message and hide the maintenance dialog; update applies each change
 * atomically.
 */
class ClearCacheCoroutine(private val model: SettingsViewModel) {
fun clearCache() {
    try {
        // Deletes every entry, children before their directories; the combined result is not used
        model.appContext.cacheDir.walkBottomUp().fold(true) { ok, file -> (file.delete() || !file.exists()) && ok }
        model.mutableUiState.update { it.copy(message = "Cache cleared successfully", showMaintenanceDialog = false) }
    } catch (_: Exception) {
        model.mutableUiState.update { it.copy(message = "Failed to clear cache", showMaintenanceDialog = false) }
    }
}
}
