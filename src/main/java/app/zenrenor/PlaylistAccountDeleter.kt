/*
 * Deletes a playlist account after clearing its cached content, doing nothing when the id is
 * unknown.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.PlaylistViewModel

suspend fun PlaylistAccountDeleter(viewModel: PlaylistViewModel, id: Long) {
    viewModel.accountRepository.getById(id) ?: return
    viewModel.contentRepository.clearCache(includeRoom = true, accountId = id)
    viewModel.accountRepository.deleteAccount(id)
}
