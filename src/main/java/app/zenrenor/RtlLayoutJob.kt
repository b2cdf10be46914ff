/*
 * In right-to-left layouts only, this requests focus 400 ms later; left-to-right layouts return at
 * once, and focus exceptions are ignored.
 */
package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.delay

private suspend fun rtlLayoutJob(
    layoutDirection: LayoutDirection,
    focusRequester: FocusRequester,
) {
    if (layoutDirection != LayoutDirection.Rtl) return
    delay(400)
    try {
        focusRequester.requestFocus()
    } catch (e: Exception) {
    }
}
