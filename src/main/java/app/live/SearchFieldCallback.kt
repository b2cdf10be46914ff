package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import app.movies.categories.MoviesUiState
import app.series.detail.SeriesUiState

/**
 * Shared callback with three kinds:
 * kind 0: accepts a text of at most 6 digits while [expanded] holds true, storing it in [query]
 *   and clearing [focusable];
 * kind 1 (movies) and other kinds (series): [expanded] holds the UI state; sets whether the
 *   target can take focus.
 */
class SearchFieldCallback(
    val expanded: MutableState<Any?>,
    val query: MutableState<Any?>,
    val focusable: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    // p1: String (kind 0) or FocusProperties (other kinds)

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A p1 or state of the wrong type for the kind throws ClassCastException.
                val focused = p1 as String
                // Input is rejected whole: seven digits or any non-digit leaves query unchanged;
                // an empty string passes.
                if (expanded.value as Boolean && focused.length <= 6 &&
                    focused.all { it.isDigit() }) {
                    query.value = focused
                    focusable.value = ""
                }
            }

            1 -> {
                val scope = p1 as FocusProperties
                val state = expanded.value as MoviesUiState
                // Focus is allowed only with at least one favorite, a null query and focusable
                // true; otherwise canFocus is false.
                val isDirectInput = !state.favoriteIds.isEmpty()
                scope.canFocus = if (isDirectInput && query.value == null &&
                    focusable.value as Boolean) true else false
            }

            else -> {
                val scope = p1 as FocusProperties
                val state = expanded.value as SeriesUiState
                val isDirectInput = !state.favoriteIds.isEmpty()
                scope.canFocus = if (isDirectInput && query.value == null &&
                    focusable.value as Boolean) true else false
            }
        }
    }
}
