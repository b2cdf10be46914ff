package app.zenrenor

import androidx.compose.ui.focus.FocusProperties

/** A VOD category row's focus properties (kind 0 movies, 1 series): the row takes the focus only while its list is [enabled]. */
class CategoryFocusCallback(private val enabled: Boolean, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.canFocus = enabled
    }
}
