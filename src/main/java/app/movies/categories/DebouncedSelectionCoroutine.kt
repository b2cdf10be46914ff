/*
 * After a short pause, hands focus to the requester of the item at the focused index, or to the
 * default requester if none is mapped. It does nothing while a search query is set or the screen
 * is inactive.
 */
package app.movies.categories

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

internal suspend fun corDebouncedSelection(
    keys: List<com.altaro.app.tv.domain.model.MediaItemModel>,
    focusRequesters: Map<String, FocusRequester>,
    defaultRequester: FocusRequester,
    onUpdateFocusRequester: (FocusRequester) -> Unit,
    searchQueryFlow: State<String?>,
    isActiveFlow: State<Boolean>,
    focusedIndex: MutableIntState
) {
    val isActive = isActiveFlow
    // Any non-null query, even an empty one, stops the focus hand-off.
    if (searchQueryFlow.value != null || !isActive.value) return
    // Short pause before handing focus to the item at the focused index
    kotlinx.coroutines.delay(200)
    val capturedKey = mediaKeyAt(
        focusedIndex.intValue.coerceIn(0, keys.lastIndex.coerceAtLeast(0)),
        keys
    )
    onUpdateFocusRequester(focusRequesters[capturedKey] ?: defaultRequester)
}
