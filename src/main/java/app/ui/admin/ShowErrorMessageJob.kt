/*
 * Shows the current error in a snackbar prefixed with "Error: ", then calls clearError once the
 * snackbar is dismissed; a null error does nothing.
 */
package app.ui.admin

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.altaro.app.tv.ui.admin.AdminViewModel

class ShowErrorMessageJob(
    private val uiState: MutableState<AdminUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val adminModel: AdminViewModel,
) {
    suspend operator fun invoke() {
        uiState.value.error?.let { err ->
            snackbarHostState.showSnackbar("Error: $err")
            adminModel.clearError()
        }
    }
}
