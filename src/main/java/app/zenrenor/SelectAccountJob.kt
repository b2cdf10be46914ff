package app.zenrenor

import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Makes the chosen playlist the current one, then [onSelected] moves on (to home). */
class SelectAccountJob(
    private val viewModel: PlaylistViewModel,
    private val accountId: Long,
    private val onSelected: () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountRepository.setCurrentAccount(accountId)
        withContext(Dispatchers.Main) { onSelected() }
    }
}
