package app.data

import A.x0_2
import Z.s2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.categories.KeyNavigationFilter
import app.ui.categories.ToggleContent
import c0.q_2
import j5.m_2
import x0.r_2
import x0.y_2

/** The favourites sidebar's items. */
object ItemFactory {
    /** A sidebar item (SideNavItem) from real Compose code. */
    @Composable
    fun create(text: String, icon: ImageVector, selected: Boolean, requester: FocusRequester, enabled: Boolean, modifier: Modifier?,
            onToContent: () -> Unit, onClick: () -> Unit) =
        SideNavItem(text, icon, selected, requester, enabled, modifier, onToContent, onClick, q_2.wrap(currentComposer), 0)

    /** A sidebar item: icon and label, highlighted while focused or selected; Right or Enter on the selected one enters its content. */
    fun SideNavItem(text: String, icon: ImageVector, selected: Boolean, requester: FocusRequester, enabled: Boolean, modifier: Modifier?,
            onToContent: () -> Unit, onClick: () -> Unit, composer: q_2, changed: Int) {
        composer.c0(1755642977)
        var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(icon)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(selected)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.f(requester)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
        if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
        if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.h(onToContent)) 1048576 else 524288)
        if ((0xc00000 and changed) == 0) dirty = dirty or (if (composer.h(onClick)) 8388608 else 4194304)
        // 4793490 is bit 1 of all eight fields, from 2 up to 4194304, with force bit 0 clear.
        if ((0x492493 and dirty) == 4793490 && composer.E()) {
            composer.V()
        } else {
            composer.a0(1309154723)
            val remembered = composer.P()
            val empty = c0.l_2.a
            val interactionSource = (if (remembered == empty) m_2.r(composer) else remembered) as MutableInteractionSource
            composer.p(false)
            val focused = h6.e_2.f(interactionSource, composer, 6)
            // Focus takes precedence over selection, and the unselected, unfocused state uses
            // r_2.k.
            val highlight = if (focused.value as Boolean) {
                y_2.d(4290910299L)
            } else if (selected) {
                r_2.c(0.12f, r_2.e)
            } else {
                r_2.k
            }
            val shape = H.e_2.b(12f)
            // A disabled item always uses r_2.k, even while focused, and the second argument to
            // u0.g_2.a becomes 0.
            val containerColor = if (!enabled) r_2.k else highlight
            val itemModifier = v0.d_2.k(u0.g_2.a(x0_2.f(x0_2.d(modifier, 1.0f), 65f), if (!enabled) 0f else 1f), requester)
            composer.a0(1309175552)
            // The key handler captures enabled, onToContent, selected and onClick, so a change in
            // any of their fields rebuilds it.
            val keysChanged = ((0xe000 and dirty) == 16384) or ((0x380000 and dirty) == 1048576) or
                ((dirty and 0x380) == 256) or ((0x1c00000 and dirty) == 8388608)
            var keyHandler = composer.P()
            if (keysChanged || keyHandler == empty) {
                keyHandler = KeyNavigationFilter(enabled, onToContent, selected, onClick)
                composer.l0(keyHandler)
            }
            composer.p(false)
            s2_2.b(onClick, I0.c_2.f(itemModifier, keyHandler as U5.k_2), enabled, shape, containerColor, 0L, 0f, null,
                interactionSource, k0.j_2.c(1707457014, ToggleContent(enabled, selected, icon, text, focused as c0.W), composer), composer,
                ((dirty shr 21) and 0xe) or 0x30000000 or ((dirty shr 6) and 0x380), 480)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = { c: Any?, _: Any? -> SideNavItem(text, icon, selected, requester, enabled, modifier, onToContent, onClick, c as q_2, c0.r_2.I(changed or 1)) }
        }
    }
}
