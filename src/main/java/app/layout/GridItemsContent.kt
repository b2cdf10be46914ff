package app.layout

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.zenrenor.VodGridItems
import c0.ComposerLambda

/**
 * The background picker's grid (WeightedLayoutContent's content): one [VodGridItems] cell for each option, [selectedId]
 * the current background's resource, [fallback] the focus below the last row.
 */
class GridItemsContent(
    private val options: List<Any?>, private val selectedId: Int, private val requesters: List<Any?>,
    private val onSelect: (Any?) -> Any?, private val fallback: FocusRequester,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) = scope.items(
        options.size,
        itemContent = ComposerLambda.of(VodGridItems(options, options, selectedId, requesters, onSelect, fallback))
            as @Composable LazyGridItemScope.(Int) -> Unit
    )
}
