/*
 * Adds a local category with the given name under the active account, returning early when there
 * is none, then creates a LiveCategoriesLoader for the view model.
 */
package app.zenrenor

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel

internal suspend fun addLocalCategory(
    categoryName: String,
    viewModel: LiveCustomizationViewModel
) {
    val active = viewModel.accountRepository.getActiveAccount() ?: return
    viewModel.contentRepository.addLocalCategory(active.id, categoryName)
    LiveCategoriesLoader(viewModel)
}
