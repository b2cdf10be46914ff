package app.movies.categories

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** The details page's focus links: the play button (kind 0) goes down to [target], the favourite button (kind 1) up. */
class FocusLinkBlock(private val target: FocusRequester?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(properties: Any?): Any? {
        if (properties is FocusProperties && target != null) {
            if (kind == 0) properties.down = target else properties.up = target
        }
        return Unit
    }
}
