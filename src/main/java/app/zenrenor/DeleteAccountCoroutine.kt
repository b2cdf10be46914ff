package app.zenrenor

import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes a playlist with its cached content ([PlaylistAccountDeleter]), as the body of a launched coroutine. */
class DeleteAccountCoroutine(
    private val viewModel: PlaylistViewModel,
    private val id: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlaylistAccountDeleter(viewModel, id)
}
