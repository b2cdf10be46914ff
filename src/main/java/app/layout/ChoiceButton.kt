/*
 * Draws a two-state choice button at the Composer level. It records which of its four parameters
 * changed and skips the body when none did. Otherwise it builds a button whose scale value is 1.08
 * while focused and 1.0 otherwise, with colours chosen by focus and positive. A restart lambda
 * redraws it with the same arguments.
 */
package app.layout

import A.x0_2
import Z.s2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier as p_2
import app.ui.categories.AlphaScaleLayer
import app.zenrenor.SettingsStringContent
import c0.q_2
import j5.m_2
import x0.r_2
import x0.y_2

/** Button drawn green when [positive] and red otherwise. */
fun ChoiceButton(text: String, modifier: p_2?, positive: Boolean, onClick: U5.a_2, composer: q_2, changed: Int, defaults: Int) {
    composer.c0(509400386)
    // Each parameter owns a three-bit field of changed and dirty: text 0x7, modifier 0x38,
    // positive 0x1c0 and onClick 0xe00. A field the caller left 0 gets 4 when the composer reports
    // a change and 2 when not, shifted into that field.
    var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
    val defaultModifier = defaults and 2
    var buttonModifier = modifier
    if (defaultModifier != 0) {
        // Default bit 2 marks the modifier as static, and q0.m_2.a replaces it below.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(positive)) 256 else 128)
    val updatedDirty = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty
    // 1170 is 2 + 16 + 128 + 1024, which marks every field unchanged with force bit 0 clear; only
    // then may the body be skipped.
    if ((updatedDirty and 0x493) == 1170 && composer.E()) {
        composer.V()
    } else {
        if (defaultModifier != 0) {
            buttonModifier = q0.m_2.a
        }
        composer.a0(1616167422)
        val remembered = composer.P()
        val empty = c0.l_2.a
        val interactionSource = (if (remembered == empty) m_2.r(composer) else remembered) as MutableInteractionSource
        composer.p(false)
        val focused = h6.e_2.f(interactionSource, composer, 6)
        val scale = s.h_2.b(if (focused.value as Boolean) 1.08f else 1.0f, null, "scale", composer, 3072, 22)
        // There are four cases: focused positive, focused negative, unfocused positive, and
        // unfocused negative, which falls back to r_2.k.
        val containerColor = if (focused.value as Boolean && positive) {
            y_2.d(4283215696L)
        } else if (focused.value as Boolean && !positive) {
            y_2.d(4293870660L)
        } else if (!(focused.value as Boolean) && positive) {
            r_2.c(0.2f, y_2.d(4283215696L))
        } else {
            r_2.k
        }
        val contentColor = if (focused.value as Boolean) r_2.e else if (positive) y_2.d(4283215696L) else y_2.d(4293870660L)
        val shape = H.e_2.b(12f)
        // Only an unfocused negative button has no border.
        val border = if (focused.value as Boolean) {
            u.y_2.a(3f, r_2.e)
        } else {
            if (!positive) null else u.y_2.a(1f, r_2.c(0.3f, y_2.d(4283215696L)))
        }
        val sized = x0_2.f(x0_2.d(buttonModifier, 1.0f), 52f)
        composer.a0(1616196697)
        val scaleChanged = composer.f(scale)
        var scaleBlock = composer.P()
        // The layer object is rebuilt only when scale changes; otherwise the one cached in the
        // slot table is reused.
        if (scaleChanged || scaleBlock == empty) {
            scaleBlock = AlphaScaleLayer(scale, 18)
            composer.l0(scaleBlock)
        }
        composer.p(false)
        s2_2.b(onClick, y_2.y(sized, scaleBlock as U5.k_2), false, shape, containerColor, 0L, 0f, border, interactionSource,
            k0.j_2.c(-250336179, V4.e_2(text, contentColor, 1), composer), composer,
            ((updatedDirty shr 9) and 0xe) or 0x30000000, 228)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SettingsStringContent(text, buttonModifier, positive, onClick, changed, defaults, 1)
    }
}
