package app.zenrenor

import androidx.compose.ui.focus.FocusState

/**
 * A VOD category row's focus observer (kind 0 movies, 1 series); the row's look follows the state's focused id, so
 * a change of focus itself changes nothing while the list is [enabled] or not.
 */
class CategoryFocusCallback(private val enabled: Boolean, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {}
}
