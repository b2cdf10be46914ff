package app.zenrenor

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * Focus properties of a cell in a grid three cells wide: up and down lead to the
 * cell one row above and one row below.
 */
class FocusPropertiesSetter(
    private val focusDirection: Int,
    private val colWidth: Int,
    private val requesters: List<FocusRequester>,
    private val idx: Int,
    private val isLastRow: Boolean,
    private val fallbackRequester: FocusRequester
) : Function1<FocusProperties, Unit> {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(p1: FocusProperties) {
        if (focusDirection == 2) p1.right = FocusRequester.Cancel
        // Up leads three cells back, one row above; idx must be at least 3 whenever colWidth > 0.
        // Example: idx 4 goes up to 1.
        if (colWidth > 0) p1.up = requesters[idx - 3]
        // The index works out to idx + 3, one row below (idx 4 goes down to 7); the last row leads
        // down to fallbackRequester.
        if (!isLastRow) p1.down = requesters[(idx + 3 - 3) + 3] else p1.down = fallbackRequester
        return
    }
}
