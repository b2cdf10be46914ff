/*
 * Fills the series lazy column. While categories are loading and none have arrived, it adds one
 * placeholder item; otherwise it adds one item per category. A single SeriesCategoryItem instance
 * draws every row. It is built from the shared focus maps, selection states, scope and view model,
 * and is called with each row's scope and index. Row keys and content types come from helpers
 * built over the same category list.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.ui.admin.IndexGetterLambda as CategoryContentType
import com.altaro.app.tv.domain.model.MediaItemModel
import lists.IndexedKey as SeasonFocusChangeAction
import selectors.KeySelector as CategoryKeySelector
import app.series.detail.SeriesCategoryItem as CategoryItemContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.SeasonModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

class SeriesLazyColumnContent(
    val uiState: MutableState<SeriesUiState>,
    val seriesId: String,
    val seasonFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val selectedSeason: MutableState<Boolean>,
    val selectedEpisode: MutableState<String?>,
    val focusedEpisodeKey: MutableState<String?>,
    val categoriesViewModel: SeriesCategoriesViewModel,
    val seasonListState: MutableState<Boolean?>,
    val episodeListState: MutableState<String>,
    val selectedIndex: MutableIntState,
    val scope: CoroutineScope,
    val pagerState: LazyGridState,
    val seasons: List<MediaItemModel>,
    val episodeFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val fallbackFocusRequester: FocusRequester
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        val state = uiState.value
        // For example, loading with 0 categories shows 1 placeholder. Loading with 20 categories
        // already present shows those 20 rows, so a refresh keeps the list visible.
        if (state.loading && state.categories.isEmpty()) {
            // Placeholder row while the first page of categories is loading
            lazyColumn.item(content = SeriesSkeletons.loadingItem)
        } else {
            val categories = uiState.value.categories
            val keySelector = CategoryKeySelector(20)
            // Created once per invoke and shared by all rows, so every row uses the same captured
            // arguments.
            val itemContent = CategoryItemContent(
                categories,
                seriesId,
                seasonFocusRequesters,
                selectedSeason,
                selectedEpisode,
                focusedEpisodeKey,
                categoriesViewModel,
                seasonListState,
                episodeListState,
                selectedIndex,
                scope,
                pagerState,
                seasons,
                uiState,
                episodeFocusRequesters,
                fallbackFocusRequester
            )
            // LazyColumn rejects duplicate keys, so the key helper must give each category a
            // distinct key.
            lazyColumn.items(
                count = categories.size,
                key = SeasonFocusChangeAction(16, keySelector, categories),
                contentType = CategoryContentType(12, categories)
            ) { index ->
                itemContent(this, index)
            }
        }
    }
}
