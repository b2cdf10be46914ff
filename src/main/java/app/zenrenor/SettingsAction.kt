/*
 * Each action code maps to one settings-screen effect on the view model: toggling a dialog flag in
 * its UI state, opening or closing the background picker, or clearing stored data. All codes run
 * synchronously on the caller's thread except code 2, which launches cache clearing in
 * viewModelScope on the IO dispatcher. That job is cancelled if the view model is cleared.
 */
package app.zenrenor

import android.app.ActivityManager
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.settings.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dispatches one settings action by code 0 to 4. Any other code opens the maintenance dialog (cache and data); codes 1
 * and 4 close and open the home background picker.
 */
class SettingsAction(private val viewModel: SettingsViewModel, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            // Code 0 hides the maintenance dialog, the counterpart of the else branch that shows
            // it.
            0 -> viewModel.mutableUiState.update { it.copy(showMaintenanceDialog = false) }
            1 -> viewModel.setOpenBgDialog(false)
            2 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Clearing the cache runs off the main thread; this action returns before the
                    // clearing finishes.
                    ClearCacheCoroutine(viewModel).clearCache()
                }
            }
            3 -> {
                try {
                    val context = viewModel.appContext
                    // "activity" is the literal value of Context.ACTIVITY_SERVICE.
                    val systemService = context.getSystemService("activity")
                    val am = systemService as ActivityManager
                    // When this succeeds, the system wipes the app's data and stops its process,
                    // so no state update follows it.
                    am.clearApplicationUserData()
                } catch (e: Exception) {
                    // Any exception, such as a failed cast or a refused call, is reported through
                    // the UI message instead of being thrown.
                    viewModel.mutableUiState.update { it.copy(message = "Failed to clear data") }
                }
            }
            4 -> viewModel.setOpenBgDialog(true)
            else -> viewModel.mutableUiState.update { it.copy(showMaintenanceDialog = true) }
        }
    }
}
