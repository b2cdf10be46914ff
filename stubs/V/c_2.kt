// Stand-in for an R8-merged holder: kotlin.ranges' coerce functions, a material icon, the app's dialog button, a heading
// text, the customization lists' rows and the action rows; hands on to kotlin.ranges, material icons, material3 and app.zenrenor.ItemRowContent.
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
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.zenrenor.ItemRowContent
import app.zenrenor.ActionItem
import app.zenrenor.MenuActionItem
import androidx.compose.foundation.layout.Box
import c0.compose
import c0.q_2

object c_2 {
    /** the setter of a delegated MutableState<Boolean> property */
    @JvmStatic fun U(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }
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

    /** material-icons' cache of Icons.Filled.LiveTv, which the channel rows fill */
    @JvmField var c: ImageVector? = null

    /** a movie or series category's row in the VOD customization lists; see [n] */
    @JvmStatic fun m(name: String, hiddenLabel: String?, icon: ImageVector, focused: Boolean, deleted: Boolean, requester: FocusRequester,
                     onSelect: Function0<*>, onMenu: Function0<*>, onEndMove: Function0<*>, onMove: Function1<*, *>, onRefocus: Function0<*>,
                     modifier: Modifier, moving: Boolean, onRename: Function0<*>, composer: q_2, changed: Int, defaults: Int) =
        n(name, hiddenLabel, null, icon, false, focused, deleted, requester, onSelect, onMenu, onEndMove, onMove, onRefocus, modifier,
            moving, onRename, composer, changed, 0, 0)

    /**
     * A live channel's row in the customization list: its logo (else [icon]), [title], the hidden label when hidden and
     * the deletion mark, highlighted when [focused]. OK selects the row and opens its menu, or, while an item is being
     * moved ([moving]), ends the move and brings the focus back; a long press renames it. [onMove] (up or down) is the
     * d-pad's, through the row's key handler in [modifier].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun n(title: String, hiddenLabel: String?, logo: String?, icon: ImageVector, marked: Boolean, focused: Boolean,
                     deleted: Boolean, requester: FocusRequester, onSelect: Function0<*>, onMenu: Function0<*>, onEndMove: Function0<*>,
                     onMove: Function1<*, *>, onRefocus: Function0<*>, modifier: Modifier, moving: Boolean, onRename: Function0<*>,
                     composer: q_2, changed: Int, changed1: Int, defaults: Int) = composer.compose {
        val movingHere = rememberUpdatedState(moving && focused)
        Row(modifier.focusRequester(requester).background(if (focused) Color(0xFF7F1D1D) else Color.Transparent)
            .combinedClickable(onLongClick = { onRename() }) {
                if (moving) { onEndMove(); onRefocus() } else { onSelect(); onMenu() }
            }) {
            ItemRowContent(logo, focused, true, null, deleted, icon, title, hiddenLabel, movingHere)()
        }
    }

    /** the app's action rows (app.zenrenor.ActionItem, MenuActionItem) that R8 merged into this holder, as their restart
     *  lambdas call them: D and E without a modifier, i and j with one; the colour's default bit (4) leaves it white */
    @JvmStatic fun D(icon: ImageVector, label: String, color: Long, onClick: () -> Any?, composer: q_2, changed: Int, defaults: Int) =
        composer.compose { ActionItem(icon, label, actionColor(color, defaults)) { onClick() } }
    @JvmStatic fun E(icon: ImageVector, label: String, color: Long, onClick: () -> Any?, composer: q_2, changed: Int, defaults: Int) =
        composer.compose { MenuActionItem(icon, label, actionColor(color, defaults)) { onClick() } }
    @JvmStatic fun i(icon: ImageVector, label: String, color: Long, modifier: Modifier?, onClick: () -> Any?, composer: q_2, changed: Int,
        defaults: Int) = composer.compose { Box(modifier ?: Modifier) { ActionItem(icon, label, actionColor(color, defaults)) { onClick() } } }
    @JvmStatic fun j(icon: ImageVector, label: String, color: Long, modifier: Modifier?, onClick: () -> Any?, composer: q_2, changed: Int,
        defaults: Int) = composer.compose { Box(modifier ?: Modifier) { MenuActionItem(icon, label, actionColor(color, defaults)) { onClick() } } }
    private fun actionColor(color: Long, defaults: Int) = if (defaults and 4 != 0) Color.White else Color(color.toULong())
    /** Int.coerceIn(minimum, maximum) (ListKeyHandler clamps its index) */
    @JvmStatic fun g0(value: Int, minimum: Int, maximum: Int) = value.coerceIn(minimum, maximum)
}
