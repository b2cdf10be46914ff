/*
 * Acts as a no-argument callback that does nothing unless autoStart is set. When it is set, it
 * selects the favorites tab and launches an ActionClickLambda in the given scope for that tab,
 * passing along the list, state holders and sink.
 */
package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.dispatch.ListState
import callback.Callback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoritesLauncher(
    private val autoStart: Boolean,
    private val tabName: String,
    private val onSelect: (String) -> Unit,
    private val scope: CoroutineScope,
    private val items: List<Any?>,
    private val config: ListState,
    private val repo: FocusRequester,
    private val selectedState: MutableState<Any>,
    private val prefsState: MutableState<Any>,
    private val sink: Callback2
) : () -> Unit {

    override fun invoke() {
        if (autoStart) {
            // onSelect fires only when another tab is current, but the launch below runs in both
            // cases.
            if (tabName != "favorites") {
                onSelect("favorites")
            }
            scope.launch(block = ActionClickLambda(
                "favorites",
                true,
                items,
                config,
                repo,
                selectedState,
                prefsState,
                sink
            ))
        }
    }
}
