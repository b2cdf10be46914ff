/*
 * Copies the given or active account's username, expiry dates and name into the home view model's
 * state, and reloads data unless a load for that same account id is still uninitialized. It reads
 * and writes the view model's initialized and lastAccountId fields.
 */
package app.sync

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update

/** Shows the given or active account on the home screen and reloads data when the account changed. */
internal class HomeAccountUpdater(
    private val viewModel: HomeViewModel,
) {
    suspend fun update(account: AccountEntity?) {
        // A null argument falls back to the repository's active account; if that is also null,
        // profile fields are left untouched.
        val current = account ?: viewModel.accountRepository.getActiveAccount()
        if (current == null) {
            // Once the view model is initialized, a missing account leaves the loading and syncing
            // flags as they are.
            if (!viewModel.initialized) {
                viewModel._state.update {
                    it.copy(isLoading = false, isSyncing = false)
                }
            }
            return
        }

        viewModel._state.update {
            it.copy(
                username = current.username.orEmpty(),
                expDate = current.expDate,
                manualExpDate = current.manualExpDate,
                accountName = current.name ?: "TvPlayer"
            )
        }

        // The reload is skipped only when not initialized and lastAccountId already equals
        // current.id; any other case resets initialized, records the id and calls loadData(false).
        if (!viewModel.initialized && viewModel.lastAccountId == current.id) {
            return
        }
        viewModel.initialized = false
        viewModel.lastAccountId = current.id
        viewModel.loadData(false)
    }
}
