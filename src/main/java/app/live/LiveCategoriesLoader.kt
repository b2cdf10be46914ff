/*
 * Builds the category list for the live screen and fills viewModel.playlistCache with one entry
 * per category, keyed by an account prefix plus the category id, with "all_channels" holding every
 * item. load() moves the playlist reading to Dispatchers.IO, writes the categories and the chosen
 * category to the UI state, calls selectCategory and launches a coroutine in the same scope to add
 * a Firebase live category. The prefix is also stored as currentPlaylistPrefix, so later lookups
 * use the same keys.
 */
package app.live

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the live categories of the active account into the playlist cache and the UI state.
 * M3U accounts are grouped by their category ids, Xtream accounts use the categories returned with the items.
 */
class LiveCategoriesLoader(
    private val viewModel: LiveCategoriesViewModel,
) {
    /**
     * Declared as a CoroutineScope extension so the Firebase step can be launched into the
     * caller's scope and run after load returns.
     */
    suspend fun CoroutineScope.load() {
        val state = viewModel.uiState

        try {
            // 1. Get the active account
            val account = viewModel.accountRepository.getActiveAccount() ?: return

            // 2. M3U path
            if (account.type == "m3u_local" || account.type == "m3u_direct") {
                // For example, a local M3U account with id 7 gets keys such as
                // "m3u_local|7|all_channels".
                val prefix = "${account.type}|${account.id}|"
                viewModel.currentPlaylistPrefix = prefix
                val allItems = withContext(Dispatchers.IO) { LoadM3uPlaylist(account, viewModel)(this) }
                viewModel.playlistCache[prefix + "all_channels"] = allItems
                // Items without a category id are grouped under "m3u_other", which then also
                // appears as a category in the list.
                val categoryGroups = allItems.groupBy { it.categoryId ?: "m3u_other" }
                for ((catId, catItems) in categoryGroups) viewModel.playlistCache[prefix + catId] = catItems
                val categoryItems = buildList {
                    add(CategoryItemModel(id = "all_channels", name = "ALL CHANNELS", count = allItems.size))
                    for ((catId, catItems) in categoryGroups) {
                        val name = catItems.firstOrNull()?.categoryName ?: "Other"
                        add(CategoryItemModel(id = catId, name = name, count = catItems.size))
                    }
                }
                val requestedCategoryId = state.value.selectedCategoryId
                // A previously selected id is kept only if it still exists among the built
                // categories; otherwise the view falls back to "all_channels".
                val initialCategoryId =
                    requestedCategoryId?.takeIf { requested -> categoryItems.any { it.id == requested } } ?: "all_channels"
                state.update {
                    it.copy(
                        loading = false,
                        categories = categoryItems,
                        selectedCategoryId = initialCategoryId,
                        totalChannels = allItems.size,
                        error = null,
                    )
                }
                viewModel.selectCategory(initialCategoryId)

                launch { FirebaseLiveCategoryInjector(viewModel)(this) }
                return
            }

            // 3. Xtream path
            val prefix = "${account.serverUrl}|${account.username}|${account.password}|"
            viewModel.currentPlaylistPrefix = prefix
            val data = withContext(Dispatchers.IO) { LoadXtreamCategories(account, viewModel)(this) }
            val apiCategories = data.first
            val allXtreamItems = data.second
            viewModel.playlistCache[prefix + "all_channels"] = allXtreamItems
            // Ids are trimmed before grouping, and items with no id appear only in the
            // all_channels entry.
            val xtreamCategoryGroups = allXtreamItems.groupBy { it.categoryId?.trim() }
            for ((catId, catItems) in xtreamCategoryGroups) {
                if (catId != null) viewModel.playlistCache[prefix + catId] = catItems
            }
            val sizeMap = xtreamCategoryGroups.mapValues { it.value.size }

            val categoriesWithAll = buildList {
                add(
                    CategoryItemModel(
                        id = "all_channels",
                        name = "ALL CHANNELS",
                        count = allXtreamItems.size,
                    ),
                )
                for (c in apiCategories) {
                    // API categories with no items get a count of 0; the trim matches the keys
                    // grouped above.
                    val count = sizeMap[c.id.trim()] ?: 0
                    add(c.copy(count = count))
                }
            }

            // Determine first category to show
            val firstCatId = state.value.selectedCategoryId?.takeIf { requested -> categoriesWithAll.any { it.id == requested } }
                ?: categoriesWithAll.firstOrNull()?.id

            // Try to get items synchronously from cache
            var firstItems = firstCatId?.let { viewModel.playlistCache[prefix + it.trim()] }

            // itemsLoading is true only when a category was chosen but the cache has no list under
            // its key, such as an API category that none of the items carry as their id.
            state.update {
                it.copy(
                    loading = false,
                    itemsLoading = firstItems == null && firstCatId != null,
                    categories = categoriesWithAll,
                    items = firstItems ?: emptyList(),
                    totalChannels = allXtreamItems.size,
                    selectedCategoryId = firstCatId,
                )
            }

            // Select the first category
            if (firstCatId != null) {
                viewModel.selectCategory(firstCatId)
            }

            // Launch Firebase injector in background
            launch { viewModel.addFirebaseLiveCategory() }
        } catch (e: Exception) {
            // The exception message becomes the UI error, while the categories and items already
            // in the state are left as they were.
            state.update { it.copy(loading = false, error = e.message) }
        }
    }
}
