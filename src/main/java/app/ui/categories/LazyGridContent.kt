/*
 * Fills a LazyGridScope with one cell per favorite in items, using content built from
 * FavoriteItemsContent through item(). mode only picks the last argument: 0 passes 0 and any other
 * value passes 1. Keys and spans are null, so cells are identified by position and take the
 * default span.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavController
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import c0.ComposerLambda
import com.altaro.app.tv.data.local.entity.FavoriteEntity

class LazyGridContent(
    private val items: List<FavoriteEntity>,
    private val scrollState: FocusRequester,
    private val idCache: MutableMap<String, FocusRequester>,
    private val navController: NavController,
    private val cache: MutableMap<String, FocusRequester>,
    private val mode: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(block: LazyGridScope) {
        // Example: a mode of 2 takes the else branch and passes 1, the same as a mode of 1.
        when (mode) {
            // item() casts the result of ComposerLambda.of to the grid's item-content lambda type.
            0 -> block.items(
                count = items.size,
                key = null,
                span = null,
                contentType = { null },
                itemContent = item(FavoriteItemsContent(items, scrollState, idCache, navController, cache, 0))
            )
            else -> block.items(
                count = items.size,
                key = null,
                span = null,
                contentType = { null },
                itemContent = item(FavoriteItemsContent(items, scrollState, idCache, navController, cache, 1))
            )
        }
    }
}

/** A compiled-form item content, as the grid takes it. */
@Suppress("UNCHECKED_CAST")
internal fun item(content: Any) = ComposerLambda.of(content) as @Composable LazyGridItemScope.(Int) -> Unit
