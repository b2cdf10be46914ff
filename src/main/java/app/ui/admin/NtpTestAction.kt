/*
 * Runs one NTP server test and records its progress in the view model's ui state, keyed by the
 * server's list index. It first stores a testing entry, then suspends while the sync manager tests
 * the host, then replaces the entry with the outcome. Adding a pair to the map overwrites any
 * earlier result for that index.
 */
package app.ui.admin

import com.altaro.app.tv.ui.admin.AdminViewModel
import kotlinx.coroutines.flow.update

class NtpTestAction(
    private val adminModel: AdminViewModel,
    private val server: NtpServer,
    private val index: Int,
) {
    suspend operator fun invoke() {
        adminModel.uiState.update { state ->
            val testingState = NtpTestState(
                testing = true,
                connected = null,
                dateTime = "",
                responseTimeMs = 0L,
            )
            state.copy(ntpTests = state.ntpTests + (index to testingState))
        }
        // The ui keeps showing the testing state from the first update until this suspending call
        // returns.
        val outcome = adminModel.firebaseSyncManager.testNtpServer(server.host)
        adminModel.uiState.update { state ->
            val newState = NtpTestState(
                testing = false,
                connected = outcome.connected,
                dateTime = outcome.dateTime,
                responseTimeMs = outcome.responseTimeMs,
            )
            state.copy(ntpTests = state.ntpTests + (index to newState))
        }
    }
}
