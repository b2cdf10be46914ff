package app.live

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the live config and, when it is enabled, inserts its category into the live categories list.
 */
class FirebaseLiveCategoryInjector(
    val viewModel: LiveCategoriesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = ConfigProvider.getConfig()
        // A disabled config adds nothing; an empty title falls back to the fixed label, and the
        // count is the config's channel total.
        val firebaseCategory = if (!config.enabled) {
            null
        } else {
            val title = if (config.title.isEmpty()) "StreamBox Live" else config.title
            CategoryItemModel(
                "firebase_live",
                title,
                config.channels.size,
            )
        }
        if (firebaseCategory != null) {
            // update may rerun this lambda on contention, so the check and insert run inside it
            // against the current list.
            viewModel.uiState.update { current ->
                if (current.categories.any { it.id == firebaseCategory.id }) { // idempotence guard
                    current // already present
                } else {
                    val list = current.categories.toMutableList() // mutable copy of categories
                    if (list.isEmpty()) {
                        list.add(firebaseCategory)
                    } else {
                        list.add(1, firebaseCategory) // insert after the first entry
                    }
                    current.copy(categories = list)
                }
            }
        }
    }
}
