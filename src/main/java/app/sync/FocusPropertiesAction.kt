package app.sync

import androidx.compose.ui.focus.FocusProperties
import io.ktor.http.c

/** Sets whether the target can take focus; the last kind delegates to a Ktor cookie helper. */
internal class FocusPropertiesAction(
    private val isItemFocused: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 0–2 need a FocusProperties target; any other kind needs a Pair target, and other types
     * throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? =
        when (kind) {
            0, 1, 2 -> {
                (target as FocusProperties).canFocus = isItemFocused
                Unit
            }
            else -> c(isItemFocused, target as Pair<String, String>)
        }
}
