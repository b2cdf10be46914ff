/*
 * Loads the channels of one live category and serves them from the view model's playlist cache
 * when it can. On a miss it reads the active account, loads on the IO dispatcher through
 * CachedLiveLoader, stores the result in the cache and then publishes it to uiState.
 */
package app.live

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LiveCategoriesLoadJob(
    viewModel: LiveCategoriesViewModel,
    categoryId: String
) {
    public final val `$viewModel`: LiveCategoriesViewModel;
    public final val `$categoryId`: String;

    init {
        this.`$viewModel` = viewModel;
        this.`$categoryId` = categoryId;
    }

    public open suspend operator fun invoke() {
        // Without a playlist prefix there is no key, so the cache is neither read nor written;
        // with prefix "p1" and id "7" the key is "p17".
        val cacheKey: String? = if (`$viewModel`.currentPlaylistPrefix != null) {
            `$viewModel`.currentPlaylistPrefix + `$categoryId`
        } else {
            null
        };
        if (cacheKey != null) {
            val cached = `$viewModel`.playlistCache.get(cacheKey);
            if (cached != null) {
                `$viewModel`.uiState.update({ state: LiveUiState -> state.copy(items = cached, itemsLoading = false) });
                return;
            }
        }
        try {
            val activeAccount: AccountEntity? = `$viewModel`.accountRepository.getActiveAccount();
            // With no active account, the job clears the loading flag and returns.
            if (activeAccount == null) {
                `$viewModel`.uiState.update({ state: LiveUiState -> state.copy(itemsLoading = false) });
                return;
            }
            // Loads the category's channels off the main thread.
            val channels = withContext(Dispatchers.IO) {
                CachedLiveLoader(`$categoryId`, `$viewModel`, activeAccount).load()
            };
            if (cacheKey != null) {
                `$viewModel`.playlistCache.put(cacheKey, channels);
            }
            // The loaded list is cached even when it is not shown: if another category was
            // selected in the meantime or a search query is active, uiState is left untouched.
            if (`$viewModel`.uiState.value.selectedCategoryId == `$categoryId` && `$viewModel`.searchQuery.value.isBlank()) {
                `$viewModel`.uiState.update({ state: LiveUiState ->
                    state.copy(items = channels, itemsLoading = false)
                });
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still ends as cancelled and is not treated
            // as a load failure below.
            throw e;
        } catch (e: Exception) {
            `$viewModel`.uiState.update({ state: LiveUiState ->
                state.copy(itemsLoading = false)
            });
        }
    }
}
