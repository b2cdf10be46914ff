/*
 * Scrolls to a requested series category and, if it is the moving item, focuses that row
 * afterwards.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.layout.ListScrollUtils
import kotlin.math.max

suspend fun prefetchSeriesCategory(
  rawId: String?, controller: LazyListState, cache: MutableMap<String, FocusRequester>, categoryState: MutableState<VodCustomizationUiState>
) {
  val id = rawId ?: return
  // Strips the "series_" prefix and keeps the id whole if the prefix is absent.
  val targetId = id.substringAfter("series_", id)
  val index = categoryState.value.seriesCategories.indexOfFirst { it.id == targetId }
  if (index == -1) return

  val isOnScreen = ListScrollUtils.isItemVisible(controller, index)
  val isMovingOrJustSelected = categoryState.value.movingItemId == id

  if (!isOnScreen || isMovingOrJustSelected) {
    // Targets three rows above the item, never below index 0.
    controller.scrollToItem(max(0, index - 3))
  }

  if (isMovingOrJustSelected) {
    kotlinx.coroutines.delay(80)
    try {
      // requestFocus throws when the requester is not attached to a composed row, and that failure
      // is swallowed here.
      cache.getOrPut(targetId) { FocusRequester() }.requestFocus()
    } catch (e: Exception) {}
  }
}
