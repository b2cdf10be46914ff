package app.live

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Selects [category] unless it is null or the favorites entry.
 */
class SetCategoryCoroutine(
    val category: String?,
    val selectedCategory: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null or favorites leaves the current selection unchanged rather than clearing it.
        if (category != null && category != "favorites") {
            selectedCategory.value = category
        }
    }
}
