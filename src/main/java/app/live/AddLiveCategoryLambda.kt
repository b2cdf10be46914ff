/*
 * Adds one category built from the live configuration, titled from it with a fixed fallback and
 * counting its channels, to the view model's category list, but only when the configuration is
 * enabled.
 */
package app.live

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.flow.update

class AddLiveCategoryLambda(private val viewModel: LiveCategoriesViewModel) {
    suspend operator fun invoke() {
        val config = ConfigProvider.getConfig()
        if (!config.enabled) return 
        
        val title = config.title.ifEmpty { "Acme Stream" }
        val categoryItem = CategoryItemModel(
            id = "firebase_live",
            name = title,
            count = config.channels.size,
        )
        
        // update may rerun this block if the state changed meanwhile, and the id check keeps
        // repeated calls from adding the same category twice.
        viewModel.uiState.update { state: LiveUiState ->
            if (state.categories.any { it.id == categoryItem.id }) {
                return@update state
            }
            val updated = state.categories.toMutableList()
            // Places it second, so [A, B] becomes [A, item, B].
            if (updated.isNotEmpty()) {
                updated.add(1, categoryItem)
            } else {
                updated.add(categoryItem)
            }
            state.copy(categories = updated)
        }
    }
}
