package app.layout

import A.x0_2
import Z.A2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import app.ui.categories.AlphaScaleLayer
import app.ui.categories.IndexedRunnable
import app.ui.categories.KeyEventHandler
import c0.compose
import c0.q_2
import app.zenrenor.FavoriteItemContent
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import j5.m_2
import x0.r_2
import x0.y_2

/** A favourite's poster card in the favourites grid: zooms and is outlined while focused; Left in the first column leaves the grid. */
fun FavoriteCard(item: FavoriteEntity, requester: FocusRequester, isFirstColumn: Boolean, onLeft: U5.a_2, onClick: U5.a_2, composer: q_2, changed: Int) {
    composer.c0(-463942029)
    // Each parameter owns a 3-bit field starting at bit 1. A field left at 0 by the caller is
    // filled with 4 or 2 from the composer check, and the first field gets 4 or 2 directly.
    var dirty = if ((changed and 6) == 0) (if (composer.f(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(requester)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(isFirstColumn)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onLeft)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
    // 9362 is 0x2492 = 2 + 16 + 128 + 1024 + 8192, which is bit 1 of each of the five 3-bit
    // parameter fields. The body can be skipped only when the force bit 0 is clear and every
    // field has that bit set.
    if ((dirty and 0x2493) == 9362 && composer.E()) {
        composer.V()
    } else {
        composer.a0(-1274932854)
        val remembered = composer.P()
        val empty = c0.l_2.a
        val interactionSource = (if (remembered == empty) m_2.r(composer) else remembered) as MutableInteractionSource
        composer.p(false)
        val focused = h6.e_2.f(interactionSource, composer, 6)
        // The card scales to 1.1 while focused and back to 1.0 otherwise.
        val scale = s.h_2.b(if (focused.value as Boolean) 1.1f else 1.0f, null, null, composer, 0, 30)
        val base = q0.m_2.a
        val sized = x0_2.o(base, 160f)
        composer.a0(-1274925435)
        val scaleChanged = composer.f(scale)
        var scaleBlock = composer.P()
        if (scaleChanged || scaleBlock == empty) {
            scaleBlock = AlphaScaleLayer(scale, 0)
            composer.l0(scaleBlock)
        }
        composer.p(false)
        val focusable = u.y_2.o(v0.d_2.k(y_2.y(sized, scaleBlock as U5.k_2), requester), interactionSource, 1)
        composer.a0(-1274920750)
        val onClickBits = dirty and 0xe000
        // The key handler captures isFirstColumn, onLeft and onClick, so it is rebuilt when
        // any of their fields reads the value 4.
        val keysChanged = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or (onClickBits == 16384)
        var keyHandler = composer.P()
        if (keysChanged || keyHandler == empty) {
            keyHandler = KeyEventHandler(0, onLeft, onClick, isFirstColumn)
            composer.l0(keyHandler)
        }
        composer.p(false)
        val withKeys = I0.c_2.f(focusable, keyHandler as U5.k_2)
        composer.a0(-1274909200)
        var clickHandler = composer.P()
        if (onClickBits == 16384 || clickHandler == empty) {
            clickHandler = IndexedRunnable(0, onClick)
            composer.l0(clickHandler)
        }
        composer.p(false)
        val clickable = u.y_2.k(withKeys, interactionSource, null, false, null, clickHandler as U5.a_2, 28)
        val columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.D, composer, 48)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = q0.a_2.d(composer, clickable)
        val constructor = Q0.f_2.b
        composer.e0()
        if (composer.S) composer.k(constructor) else composer.o0()
        val setPolicy = Q0.f_2.e
        c0.r_2.F(setPolicy, composer, columnPolicy)
        val setLocalMap = Q0.f_2.d
        c0.r_2.F(setLocalMap, composer, columnLocals)
        val setHash = Q0.f_2.f
        c0.r_2.w(composer, columnHash, setHash)
        val reuseBlock = Q0.f_2.g
        c0.r_2.B(composer, reuseBlock)
        val setModifier = Q0.f_2.c
        c0.r_2.F(setModifier, composer, columnModifier)
        val imageArea = A.b_2.f(x0_2.d(base, 1.0f), 0.7f)
        val corner = 12f
        val bordered = u.y_2.h(u0.g_2.b(imageArea, H.e_2.b(corner)), 2f, if (focused.value as Boolean) r_2.e else r_2.k, H.e_2.b(corner))
        val boxPolicy = A.u_2.d(q0.c_2.f, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = q0.a_2.d(composer, bordered)
        composer.e0()
        if (composer.S) composer.k(constructor) else composer.o0()
        c0.r_2.F(setPolicy, composer, boxPolicy)
        c0.r_2.F(setLocalMap, composer, boxLocals)
        m_2.s(boxHash, composer, setHash, composer, reuseBlock)
        c0.r_2.F(setModifier, composer, boxModifier)
        var placeholder: Painter? = null
        composer.compose { placeholder = painterResource(2131230943) }
        J3.r_2.d(item.logo, null, x0_2.c, placeholder!!, null, null, O0.g_2.a, composer, 33200, 64488)
        composer.p(true)
        A.b_2.e(composer, x0_2.f(base, 10f))
        A2_2.b(item.title, null, if (focused.value as Boolean) y_2.d(4294956544L) else r_2.e,
            T4.d_2.O(14), null, f1.k_2.v, null, 0L, null, m1.k_2(3), 0L, 0, false, 1, 0, null, null, composer,
            199680, 3072, 122322)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda receives the caller's original changed value, not dirty.
        scope.d = FavoriteItemContent(item, requester, isFirstColumn, onLeft, onClick, changed)
    }
}
