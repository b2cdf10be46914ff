/*
 * Once, if the row is shown and the sidebar counts as expanded, waits five seconds, hides the row
 * and passes false to setVisibleState; the condition is not rechecked after the wait.
 */
package app.ui.categories

import androidx.compose.runtime.MutableState
import app.ui.live.isExpandedState
import app.ui.live.setVisibleState
import kotlinx.coroutines.delay

suspend fun autoHide(
    showRow: MutableState<Boolean>,
    isSidebarExpanded: MutableState<Boolean>,
    focusedCategoryIndex: MutableState<Boolean>,
) {
    while (showRow.value && isExpandedState(isSidebarExpanded)) {
        delay(5000L)
        showRow.value = false
        setVisibleState(focusedCategoryIndex, false)
        break
    }
}
