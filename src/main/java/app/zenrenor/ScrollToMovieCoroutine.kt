package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.delay
import app.layout.ListScrollUtils

/**
 * Cerca nel LazyColumn la categoria dell'ultimo film che aveva il focus
 * (l'id senza il prefisso "movie_"). Se non è visibile fa lo scroll
 * fino all'elemento precedente, poi richiede il focus sulla categoria
 * usando il FocusRequester salvato nella cache (o creandone uno nuovo).
 */
suspend fun scrollToMovie(
    viewModel: VodCustomizationViewModel,
    listState: LazyListState,
    cache: MutableMap<String, FocusRequester>
) {
    // The short wait gives the list time to lay out before its visible items are checked; the
    // exact value is a tuning choice.
    delay(50)
    val state = viewModel.uiState.value
    val lastFocusedId = state.lastMovieFocusedId ?: return
    
    // substringAfter returns the whole id when "movie_" is absent, so an unprefixed id is matched
    // unchanged.
    val targetSublistId = lastFocusedId.substringAfter("movie_")
    val movies = state.movieCategories
    
    // Posizione della categoria target nel LazyColumn
    val index = movies.indexOfFirst { it.id == targetSublistId }
    if (index == -1) {
        return
    }

    if (!ListScrollUtils.isItemVisible(listState, index)) {
        // Scrolls to the item before the target so the target is not pinned to the top edge; maxOf
        // keeps index 0 from becoming -1.
        val safeIndex = maxOf(0, index - 1)
        listState.scrollToItem(safeIndex)
        delay(60)
    }

    try {
        val requester = cache[targetSublistId] ?: FocusRequester().also { cache[targetSublistId] = it }
        requester.requestFocus()
    } catch (e: Exception) {
    }
}
