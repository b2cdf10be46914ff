package D

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController

/** Button of the live screen's message panel (kind 12): leaves focus and opens the playlists. */
@Suppress("ClassName")
class i_2(private val kind: Int, private val focusManager: FocusManager, private val navController: NavController) : () -> Any? {
    override fun invoke(): Any? {
        focusManager.clearFocus()
        navController.navigate("playlists")
        return Unit
    }
}
