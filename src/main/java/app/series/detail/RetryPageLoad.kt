/*
 * After a 200 ms pause, returns focus to the grid's selected item. It does so only when no other
 * focus key is pending and the grid held focus.
 */
package app.series.detail

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.delay

// Moves focus back to the selected item, falling back when its requester is missing.
internal suspend fun restoreGridFocus(
    items: List<Any?>,
    focusRequesters: Map<String, FocusRequester>,
    fallback: FocusRequester,
    pendingFocusKey: MutableState<String?>,
    gridFocused: MutableState<Boolean>,
    selectedIndex: IntState
) {
    if (pendingFocusKey.value != null || !gridFocused.value) return
    delay(200)
    try {
        // Clamps to the list bounds: a selected index of 7 with 5 items gives 4, and an empty list
        // gives 0.
        val index = selectedIndex.intValue.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        val requester = focusRequesters[mediaKey(index, items as List<MediaItemModel>)]
        (requester ?: fallback).requestFocus()
    } catch (e: Exception) {
        // Any failure in the lookup moves focus to the fallback; if that request also fails, the
        // failure is dropped.
        runCatching { fallback.requestFocus() }
    }
}
