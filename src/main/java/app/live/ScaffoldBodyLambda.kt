/*
 * Renders an item's action row as a (composer, changed) lambda: a spinner, or two buttons whose
 * colors follow the index that each button's focus change passes to focusedAction. Each
 * composition reads focusedAction.g() to pick the colors.
 */
package app.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c0.c0_2
import c0.compose
import c0.q_2
import com.altaro.app.tv.R

/**
 * The body (composer, changed) that [ScaffoldContentLambda] lays out in its layout direction: a spinner while
 * [isLoading], else the play button ([playFocus] focuses it) and the back button, the focused one's index in
 * [focusedAction], and a heart when the item [isFavorite].
 */
class ScaffoldBodyLambda(
    private val playFocus: FocusRequester,
    private val onPlayClick: () -> Any?,
    private val onBackClick: () -> Any?,
    private val focusedAction: c0_2,
    private val scrollState: MutableState<*>,
    private val isLoading: Boolean,
    private val isFavorite: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as q_2
        // When the low two bits of changed equal 2 and c.E() returns true, c.V() is called and
        // nothing is composed this pass.
        if (((changed as Int) and 3) == 2 && c.E()) {
            c.V()
            return Unit
        }
        c.compose {
            // While loading, the buttons are not composed, so a playFocus request has no button to
            // reach.
            if (isLoading) {
                CircularProgressIndicator(Modifier.padding(24.dp), Color.White)
            } else {
                Row(Modifier.padding(24.dp), Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
                    // Red marks the focused button; plain is white at 10% alpha.
                    val focused = ButtonDefaults.buttonColors(Color(0xFFB71C1C))
                    val plain = ButtonDefaults.buttonColors(Color.White.copy(alpha = 0.1f))
                    // Compares g() with 0 for play and 1 for back; e.g. with g() returning 1, back
                    // gets the red colors and play the plain ones.
                    val colors = { index: Int -> if (focusedAction.g() == index) focused else plain }
                    // playFocus is attached here, so other code can move focus onto play.
                    Button({ onPlayClick() }, Modifier.focusRequester(playFocus).onFocusChanged { if (it.isFocused) focusedAction.h(0) }, colors = colors(0)) {
                        Text(stringResource(R.string.play))
                    }
                    Button({ onBackClick() }, Modifier.onFocusChanged { if (it.isFocused) focusedAction.h(1) }, colors = colors(1)) {
                        Text(stringResource(R.string.back))
                    }
                    // The heart is decoration only, with no description and no click.
                    if (isFavorite) Icon(Icons.Filled.Favorite, null, tint = Color(0xFFE91E63))
                }
            }
        }
        return Unit
    }
}
