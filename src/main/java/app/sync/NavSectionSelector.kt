/*
 * Focus callback for a navigation tab: tabIndex maps to a section name, and on an accepted focus
 * event that section becomes current and this tab's requester is stored as the focus target.
 */
package app.sync

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import v0.a

class NavSectionSelector(
    private val currentSection: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val isInputLocked: MutableState<Boolean>,
    private val focusTarget: MutableState<FocusRequester>,
    private val tabIndex: Int
) : (Any?) -> Unit {
    override fun invoke(focusState: Any?) {
        val section = when (tabIndex) {
            0 -> "account"
            1 -> "playlists"
            2 -> "refresh"
            3 -> "settings"
            4 -> "exit"
            5 -> "live"
            6 -> "movies"
            else -> "series"
        }
        // Both states change only when the event's a() is true and input is not locked, so events
        // arriving while input is locked are dropped.
        if ((focusState as v0.B_2).a() && !isInputLocked.value) {
            currentSection.value = section
            focusTarget.value = focusRequester
        }
    }
}
