/*
 * Turns admin panel events into view-model calls: a search query is forwarded, a delete runs
 * deleteRemoteMessage in the view model's scope, and the Void? overload marks the global NTP save
 * as finished.
 */
package app.ui.admin

import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.admin.AdminViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdminCallbacks(private val adminModel: AdminViewModel) {
    operator fun invoke(query: String) {
        adminModel.updateSearchQuery(query)
    }

    fun onDelete(key: String) {
        adminModel.viewModelScope.launch {
            deleteRemoteMessage(adminModel, key)
        }
    }

    /**
     * Used only as a completion signal, it clears loading and sets the success text that
     * ShowSuccessMessageJob later shows.
     */
    operator fun invoke(maxId: Void?) {
        adminModel.uiState.update { it.copy(loading = false, message = "Global NTP settings saved successfully!") }
    }
}

/** An admin panel action on the entry at an index: kind 1 tests that NTP server. */
class AdminViewModelCallback(private val adminModel: AdminViewModel, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (kind == 1) adminModel.testNtpServer(index)
    }
}
