// Stand-in for Compose's Modifier.focusRequester under the invented name that app/zenrenor/ActionButtonsContent calls;
// hands on to androidx.compose.ui.focus.focusRequester.
package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

object ButtonModifiers {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
