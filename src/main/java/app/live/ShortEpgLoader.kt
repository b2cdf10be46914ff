/*
 * Fetches the short EPG of one stream for the active account and writes it to uiState, with
 * loadingEpg set around the request.
 */
package app.live

import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ShortEpgLoader(
    private val viewModel: LiveCategoriesViewModel,
    private val streamId: String,
) {
    suspend fun CoroutineScope.load() {
        val state = viewModel.uiState

        val account = viewModel.accountRepository.getActiveAccount() ?: return

        // M3U accounts get no short EPG, so the list is cleared and loading is turned off.
        if (account.type == "m3u_local" || account.type == "m3u_direct") {
            state.update { it.copy(loadingEpg = false, epgItems = emptyList()) }
            return
        }

        // Firebase live channels are skipped, which leaves epgItems and loadingEpg untouched.
        if (state.value.selectedCategoryId == "firebase_live") return

        state.update { it.copy(loadingEpg = true) }
        val items = viewModel.contentRepository.getShortEpg(
            account.serverUrl ?: "",
            account.username ?: "",
            account.password ?: "",
            streamId,
        )
        state.update { it.copy(loadingEpg = false, epgItems = items) }
    }
}
