package app.layout

import A.x0_2
import Z.s2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusRequester
import app.ui.categories.KeyMatchAction
import app.ui.categories.WatchHistoryContent
import c0.q_2
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import j5.m_2
import x0.r_2
import x0.y_2

/** A "Continue Watching" row: the item and how far it was watched; Left leaves the list. */
fun WatchHistoryRow(
    item: WatchHistoryEntity,
    requester: FocusRequester,
    onLeft: () -> Unit,
    onClick: U5.a_2,
    composer: q_2,
    changed: Int
) {
    composer.c0(-814428311)
    var dirty = if ((changed and 6) == 0) (if (composer.f(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(requester)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onLeft)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
    // 1170 = 2 + 16 + 128 + 1024, which is bit 1 of each of the four parameter fields, with
    // force bit 0 clear.
    if ((dirty and 0x493) == 1170 && composer.E()) {
        composer.V()
    } else {
        composer.a0(-1628383359)
        val remembered = composer.P()
        val empty = c0.l_2.a
        val interactionSource = (if (remembered == empty) m_2.r(composer) else remembered) as MutableInteractionSource
        composer.p(false)
        val isFocused = h6.e_2.f(interactionSource, composer, 6)
        val duration = item.duration
        var progress = 0f
        // A zero or negative duration leaves the progress at 0. Otherwise the result is
        // clamped, so 30000 of 120000 gives 0.25 and a position past the end gives 1.
        if (duration > 0L) {
            progress = (item.lastPosition.toFloat() / item.duration).coerceIn(0f, 1f)
        }
        val shape = H.e_2.b(12f)
        val containerColor = if (isFocused.value as Boolean) y_2.d(4290910299L) else r_2.c(0.06f, r_2.e)
        val border = u.y_2.a(if (isFocused.value as Boolean) 2f else 1f,
            if (isFocused.value as Boolean) r_2.e else r_2.c(0.1f, r_2.e))
        val rowModifier = v0.d_2.k(x0_2.f(x0_2.d(q0.m_2.a, 1.0f), 100f), requester)
        composer.a0(-1628362369)
        var keyHandler = composer.P()
        if ((dirty and 0x380) == 256 || keyHandler == empty) {
            keyHandler = KeyMatchAction(0, onLeft)
            composer.l0(keyHandler)
        }
        composer.p(false)
        // onClick's field at bits 10 to 12 is shifted down to bits 1 to 3 because it is the
        // first argument here. For example, field value 4 gives 4 shl 9 = 2048 in dirty and 4
        // after the shift.
        s2_2.b(onClick, I0.c_2.f(rowModifier, keyHandler as U5.k_2), false, shape, containerColor, 0L, 0f, border,
            interactionSource, k0.j_2.c(-282308994, WatchHistoryContent(item, progress), composer), composer,
            ((dirty shr 9) and 0xe) or 0x30000000, 228)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? -> WatchHistoryRow(item, requester, onLeft, onClick, c as q_2, c0.r_2.I(changed or 1)) }
    }
}
