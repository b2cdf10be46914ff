package D

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController

/**
 * Button of the live screen's message panel (kind 12): leaves focus and opens the playlists. Kind 22 is Compose
 * runtime's lambda that R8 merged into this group (it attaches the composition's stack to an error, with the error
 * context and the remembered scope); only app/sync/LoadErrorHandler's kind 1 names it and no job runs it.
 */
@Suppress("ClassName")
class i_2(private val kind: Int, private val first: Any, private val second: Any) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 22) return Unit
        (first as FocusManager).clearFocus()
        (second as NavController).navigate("playlists")
        return Unit
    }
}
