// Stand-in for an R8-merged holder: kotlin.ranges' coerce functions, a material icon, the app's dialog button and a heading text;
// hands on to kotlin.ranges, material icons and material3.
package V

import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import c0.compose
import c0.q_2

object c_2 {
    @JvmStatic fun b0(value: Float, maximum: Float) = value.coerceAtMost(maximum)
    @JvmStatic fun f0(value: Float, minimum: Float, maximum: Float) = value.coerceIn(minimum, maximum)
    /** the play icon */
    @JvmStatic fun v0() = androidx.compose.material.icons.Icons.Filled.PlayArrow
    @JvmStatic fun x0() = androidx.compose.material.icons.Icons.Filled.Visibility

    /**
     * The app's dialog button: [text] on a button that [requester] can focus, enabled unless [enabled] says otherwise
     * (default true); [onFocused] runs when it takes focus.
     */
    @JvmStatic fun q(text: String, onClick: () -> Any?, requester: FocusRequester?, enabled: Boolean, onFocused: (() -> Any?)?,
                     composer: q_2, changed: Int, defaults: Int) = composer.compose {
        Button(
            { onClick() },
            (requester?.let { Modifier.focusRequester(it) } ?: Modifier).onFocusChanged { if (it.isFocused) onFocused?.invoke() },
            defaults and 8 != 0 || enabled,
        ) { Text(text) }
    }
    /** a column heading's text (the VOD customization body's) */
    @JvmStatic fun K(text: String, composer: c0.q_2, changed: Int) = composer.compose {
        androidx.compose.material3.Text(text, color = androidx.compose.ui.graphics.Color.White, fontSize = 22.sp)
    }
    /** the VOD customization heading row's trailing element: plain, draws nothing (only that body, which no job runs, calls it) */
    @JvmStatic fun l(changed: Int, composer: c0.q_2) {}
}
