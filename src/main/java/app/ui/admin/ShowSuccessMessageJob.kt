/*
 * Shows the current success message in a snackbar, then calls clearError after the snackbar is
 * dismissed or times out; a null message does nothing.
 */
package app.ui.admin

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.altaro.app.tv.ui.admin.AdminViewModel

class ShowSuccessMessageJob(
    private val uiState: MutableState<AdminUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val adminModel: AdminViewModel,
) {
    suspend operator fun invoke() {
        uiState.value.message?.let { msg ->
            snackbarHostState.showSnackbar(msg)
            adminModel.clearError()
        }
    }
}
