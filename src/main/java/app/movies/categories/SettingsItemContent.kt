/*
 * Renders one of three Compose-style bodies, chosen by the `kind` tag that the constructor sets.
 * Kinds 0 and 1 come from the five-argument constructor. Each emits a padded column with an
 * uppercased resource title and two clickable, shaped surfaces whose click handlers wrap the
 * `owner` and `payload` lambdas. Each surface's border depends on whether the `c0.c0_2` state's
 * `g()` returns 0 or 1. The four-argument constructor always sets kind 2, which emits a box
 * holding the `payload` text, styled from a boolean `state` and `highlighted`. All fields are set
 * once in a constructor and only read by `invoke`.
 */
package app.movies.categories

import Z.A2_2
import Z.s2_2
import callbacks.StateHolder as Y0_2
import callbacks.CallbackOwner
import callbacks.StateCallback
import components.HighlightableOptionContent
import components.PlainOptionContent
import styles.OptionStyles

/**
 * Acts as a two-argument function `(composer, changed)` that always returns `Unit`, so a single
 * instance can be handed over wherever such a lambda is expected.
 */
class SettingsItemContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the `invoke` branch: 0 and 1 pick the two column layouts, and every other value
     * falls to the box layout. The second constructor fixes it at 2.
     */
    @JvmField val kind: Int
    /**
     * For kinds 0 and 1 this holds the first option's `Function0`; for kind 2 it holds the
     * `StateHolder` that the box's modifier block is built from.
     */
    @JvmField val owner: Any
    /**
     * For kinds 0 and 1 this holds the second option's `Function0`; for kind 2 it holds the
     * `String` that is displayed.
     */
    @JvmField val payload: Any
    /**
     * For kinds 0 and 1 this is cast to `c0.c0_2` and read through `g()` to choose the borders;
     * for kind 2 its `value` is cast to `Boolean`.
     */
    @JvmField val state: androidx.compose.runtime.State<*>
    /**
     * Passed to `HighlightableOptionContent` in kinds 0 and 1; in kind 2 it keeps the heavier font
     * weight when `state` is false.
     */
    @JvmField val highlighted: Boolean

    /**
     * `index` is stored as `kind`, so the caller picks which column layout appears.
     */
    constructor(owner: Function0<*>, payload: Function0<*>, state: c0.c0_2, highlighted: Boolean, index: Int) {
        kind = index
        this.owner = owner
        this.payload = payload
        this.state = state
        this.highlighted = highlighted
    }

    /**
     * Always yields kind 2, the single-text box.
     */
    constructor(owner: Y0_2, highlighted: Boolean, payload: String, state: c0.W) {
        kind = 2
        this.owner = owner
        this.highlighted = highlighted
        this.payload = payload
        this.state = state
    }

    /**
     * Casts `composer` to `c0.q_2` and `changed` to `Number` in every branch, so other argument
     * types fail with a cast exception.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val empty = c0.l_2.a
        val modifier = q0.m_2.a
        when (kind) {
            0 -> {
                val composerImpl = composer as c0.q_2
                // Worked example: `changed` = 2 gives 2 and 3 = 2, so if `E()` is also true only
                // `V()` runs and nothing is emitted. `changed` = 3 gives 3, so the content is
                // emitted.
                if (((changed as Number).toInt() and 3) == 2 && composerImpl.E()) {
                    composerImpl.V()
                } else {
                    // Column layout node
                    val padding = A.b_2.q(modifier, 20f)
                    val measurePolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = q0.a_2.d(composerImpl, padding)
                    val factory = Q0.f_2.b
                    composerImpl.e0()
                    // When `S` is set, the node factory is passed to `k`; otherwise `o0()` is
                    // called. The five setter calls after this run in either case, in a fixed
                    // order.
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    c0.r_2.F(Q0.f_2.e, composerImpl, measurePolicy)
                    c0.r_2.F(Q0.f_2.d, composerImpl, localMap)
                    c0.r_2.w(composerImpl, keyHash, Q0.f_2.f)
                    c0.r_2.B(composerImpl, Q0.f_2.g)
                    c0.r_2.F(Q0.f_2.c, composerImpl, materialized)

                    // The title is looked up by resource id and uppercased before it is drawn.
                    val title = V.e_2.b0(2131820870, composerImpl).uppercase()
                    val color = x0.r_2.e
                    val fontSize = T4.d_2.O(18)
                    val weight = f1.k_2.v
                    A2_2.b(title, A.x0_2.d(modifier, 1.0f), color, fontSize, null, weight, null, 0L, null, m1.k_2(3), 0L, 0, false, 0,
                            0, null, null, composerImpl, 200112, 0, 130512)

                    val firstModifier = j3.a_2.p(modifier, 16f, composerImpl, modifier, 1.0f)
                    // Opens a keyed section that the `p(false)` below closes. Between them, the
                    // value from `P()` is reused unless `f` reports that `onFirst` changed or the
                    // value is still the `empty` sentinel.
                    composerImpl.a0(-1208536704)
                    val onFirst = owner as Function0<*>
                    val firstChanged = composerImpl.f(onFirst)
                    var firstClick = composerImpl.P()
                    // A new `CallbackOwner` with tag 4 is built and stored through `l0` only on
                    // first use or when the lambda changes, so later passes reuse the same
                    // callback instance.
                    if (firstChanged || firstClick === empty) {
                        firstClick = CallbackOwner(4, onFirst)
                        composerImpl.l0(firstClick)
                    }
                    val callback = firstClick as Function0<*>
                    composerImpl.p(false)
                    val firstClickable = u.y_2.l(firstModifier, false, null, callback, 15)
                    val corner = 10f
                    val shape = H.e_2.b(corner)
                    val surfaceColor = x0.r_2.k
                    val optionStyle = OptionDefaults.style
                    val selection = state as c0.c0_2
                    // Worked example: if `selection.g()` is 0, this surface's border comes from 2f
                    // and the title color, while the second surface's border comes from 1f and
                    // `surfaceColor`. If `g()` is 1, the two swap.
                    s2_2.a(firstClickable, shape, surfaceColor, 0L, 0.0f, 0.0f,
                            if (selection.g() == 0) u.y_2.a(2f, color) else u.y_2.a(1f, surfaceColor),
                            k0.j_2.c(-825750874, HighlightableOptionContent(selection, highlighted, 2), composerImpl), composerImpl, 12583296, 56)

                    // Builds the second surface's modifier the same way as the first, but passes
                    // the `corner` value 10f where the first passed 16f.
                    val secondModifier = j3.a_2.p(modifier, corner, composerImpl, modifier, 1.0f)
                    composerImpl.a0(-1208492007)
                    val onSecond = payload as Function0<*>
                    val secondChanged = composerImpl.f(onSecond)
                    var secondClick = composerImpl.P()
                    if (secondChanged || secondClick === empty) {
                        // Uses tag 5 here, where kind 1 uses tags 7 and 8, so each branch builds
                        // its own `CallbackOwner` variants.
                        secondClick = CallbackOwner(5, onSecond)
                        composerImpl.l0(secondClick)
                    }
                    val secondCallback = secondClick as Function0<*>
                    composerImpl.p(false)
                    s2_2.a(u.y_2.l(secondModifier, false, null, secondCallback, 15), H.e_2.b(corner), surfaceColor, 0L, 0.0f, 0.0f,
                            if (selection.g() == 1) u.y_2.a(2f, color) else u.y_2.a(1f, surfaceColor),
                            k0.j_2.c(-1384562147, PlainOptionContent(selection, 1), composerImpl), composerImpl, 12583296, 56)
                    // Closes the column node opened by `e0()`. It must run after both surfaces
                    // have been emitted.
                    composerImpl.p(true)
                }
                return Unit
            }
            // Mirrors kind 0 but uses a different title resource, different section keys,
            // different `CallbackOwner` tags, and different tags for `HighlightableOptionContent`
            // (3) and `PlainOptionContent` (2).
            1 -> {
                val composerImpl = composer as c0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composerImpl.E()) {
                    composerImpl.V()
                } else {
                    // Column layout node
                    val padding = A.b_2.q(modifier, 20f)
                    val measurePolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = q0.a_2.d(composerImpl, padding)
                    val factory = Q0.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    c0.r_2.F(Q0.f_2.e, composerImpl, measurePolicy)
                    c0.r_2.F(Q0.f_2.d, composerImpl, localMap)
                    c0.r_2.w(composerImpl, keyHash, Q0.f_2.f)
                    c0.r_2.B(composerImpl, Q0.f_2.g)
                    c0.r_2.F(Q0.f_2.c, composerImpl, materialized)

                    val title = V.e_2.b0(2131820945, composerImpl).uppercase()
                    val color = x0.r_2.e
                    val fontSize = T4.d_2.O(18)
                    val weight = f1.k_2.v
                    A2_2.b(title, A.x0_2.d(modifier, 1.0f), color, fontSize, null, weight, null, 0L, null, m1.k_2(3), 0L, 0, false, 0,
                            0, null, null, composerImpl, 200112, 0, 130512)

                    val firstModifier = j3.a_2.p(modifier, 16f, composerImpl, modifier, 1.0f)
                    composerImpl.a0(-1416235203)
                    val onFirst = owner as Function0<*>
                    val firstChanged = composerImpl.f(onFirst)
                    var firstClick = composerImpl.P()
                    if (firstChanged || firstClick === empty) {
                        firstClick = CallbackOwner(7, onFirst)
                        composerImpl.l0(firstClick)
                    }
                    val callback = firstClick as Function0<*>
                    composerImpl.p(false)
                    val firstClickable = u.y_2.l(firstModifier, false, null, callback, 15)
                    val corner = 10f
                    val shape = H.e_2.b(corner)
                    val surfaceColor = x0.r_2.k
                    val optionStyle = OptionStyles.style
                    val selection = state as c0.c0_2
                    // The border rule is the same as in kind 0: `g()` of 0 gives the first surface
                    // the 2f border, and `g()` of 1 gives it to the second.
                    s2_2.a(firstClickable, shape, surfaceColor, 0L, 0.0f, 0.0f,
                            if (selection.g() == 0) u.y_2.a(2f, color) else u.y_2.a(1f, surfaceColor),
                            k0.j_2.c(1776443997, HighlightableOptionContent(selection, highlighted, 3), composerImpl), composerImpl, 12583296, 56)

                    val secondModifier = j3.a_2.p(modifier, corner, composerImpl, modifier, 1.0f)
                    composerImpl.a0(-1416191146)
                    val onSecond = payload as Function0<*>
                    val secondChanged = composerImpl.f(onSecond)
                    var secondClick = composerImpl.P()
                    if (secondChanged || secondClick === empty) {
                        secondClick = CallbackOwner(8, onSecond)
                        composerImpl.l0(secondClick)
                    }
                    val secondCallback = secondClick as Function0<*>
                    composerImpl.p(false)
                    s2_2.a(u.y_2.l(secondModifier, false, null, secondCallback, 15), H.e_2.b(corner), surfaceColor, 0L, 0.0f, 0.0f,
                            if (selection.g() == 1) u.y_2.a(2f, color) else u.y_2.a(1f, surfaceColor),
                            k0.j_2.c(1633163718, PlainOptionContent(selection, 2), composerImpl), composerImpl, 12583296, 56)
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                val composerImpl = composer as c0.q_2
                if (((changed as Number).toInt() and 3) == 2 && composerImpl.E()) {
                    composerImpl.V()
                } else {
                    val alignment = q0.c_2.t
                    // Adds 18f of padding ahead of the block-based modifier, which is built from
                    // the `StateHolder`.
                    val padding = A.b_2.s(modifier, 18f, 0.0f, 2)
                    composerImpl.a0(386536399)
                    // Throws a cast exception unless `owner` is the `StateHolder` supplied by the
                    // second constructor.
                    val stateHolder = owner as Y0_2
                    val holderChanged = composerImpl.f(stateHolder)
                    var remembered = composerImpl.P()
                    // A new `StateCallback` with tag 3 is built and stored only on first use or
                    // when the holder changes; otherwise the remembered instance is kept.
                    if (holderChanged || remembered === empty) {
                        remembered = StateCallback(stateHolder, 3)
                        composerImpl.l0(remembered)
                    }
                    val block = remembered as Function1<*, *>
                    composerImpl.p(false)
                    val m = x0.y_2.y(padding, block)

                    // Box layout node
                    val measurePolicy = A.u_2.d(alignment, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = q0.a_2.d(composerImpl, m)
                    val factory = Q0.f_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    c0.r_2.F(Q0.f_2.e, composerImpl, measurePolicy)
                    c0.r_2.F(Q0.f_2.d, composerImpl, localMap)
                    c0.r_2.w(composerImpl, keyHash, Q0.f_2.f)
                    c0.r_2.B(composerImpl, Q0.f_2.g)
                    c0.r_2.F(Q0.f_2.c, composerImpl, materialized)

                    // When `state` is true the text uses `x0.r_2.e`; when false it uses the value
                    // that `x0.r_2.c` derives from 0.7f and that same color.
                    val color = if (state.value as Boolean) x0.r_2.e else x0.r_2.c(0.7f, x0.r_2.e)
                    val fontSize = T4.d_2.O(19)
                    // Worked example: `state` false with `highlighted` false picks `f1.k_2.t`.
                    // `State` false with `highlighted` true, or `state` true, picks `f1.k_2.v`.
                    val fontWeight = if (!(state.value as Boolean) && !highlighted) f1.k_2.t else f1.k_2.v
                    // Throws a cast exception unless `payload` is a `String`, which only the
                    // second constructor guarantees.
                    A2_2.b(payload as String, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composerImpl, 3072, 3120, 120786)
                    // Closes the box node opened by `e0()` above.
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
