/*
 * Draws a single text label in one of two layouts chosen by kind. Kind 0 builds a row in which the
 * label takes the remaining width and, when compact, a trailing icon follows it. Every other kind
 * builds a box holding the label upper-cased. Both layouts read selectionChanged on each call to
 * pick colour and weight, so a change to that state shows the next time invoke runs. The secondary
 * constructor fixes kind to 0 and reorders the parameters.
 */
package app.player.ui

import A.c0_2
import A.s0_2
import A.x0_2
import Z.A2_2
import Z.o0_2
import c0.W
import c0.q_2
import java.util.Locale

class MediaLabelContent(
    val text: String,
    val enabled: Boolean,
    val compact: Boolean,
    val selectionChanged: W,
    val kind: Int
) : (q_2, Int) -> Unit {

    constructor(enabled: Boolean, compact: Boolean, text: String, selectionChanged: W) :
        this(text, enabled, compact, selectionChanged, 0)

    override fun invoke(composer: q_2, changed: Int) {
        when (kind) {
            // Row holding the label and, when compact, a trailing icon
            0 -> {
                // When the low two bits of changed equal 2 and composer.E() returns true, only
                // composer.V() is called and no layout is built.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = q0.m_2.a
                    val rowModifier = A.b_2.s(x0_2.c, 12f, 0.0f, 2)
                    val verticalAlignment = q0.c_2.A
                    val measurePolicy = s0_2.a(A.m_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = q0.a_2.d(composer, rowModifier)
                    val nodeFactory = Q0.f_2.b
                    composer.e0()
                    // composer.S chooses between composer.k(nodeFactory) and composer.o0(); both
                    // paths then run the same five c0.r_2 calls.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy)
                    c0.r_2.F(Q0.f_2.d, composer, localMap)
                    c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f)
                    c0.r_2.B(composer, Q0.f_2.g)
                    c0.r_2.F(Q0.f_2.c, composer, materializedModifier)
                    val color = if (selectionChanged.value as Boolean) x0.r_2.b else x0.r_2.e
                    val fontSize = if (enabled) T4.d_2.O(13) else T4.d_2.O(12)
                    // Weight is f1.k_2.s only when the label is neither compact nor selected; for
                    // example compact=false with selected=false gives s, while compact=true gives
                    // u whatever the selection.
                    val fontWeight = if (!compact && !(selectionChanged.value as Boolean)) f1.k_2.s else f1.k_2.u
                    // The condition is constant false because 1.0f > 0.0, so the error call never
                    // runs.
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = c0_2.a(V.c_2.b0(1.0f, Float.MAX_VALUE), true)
                    A2_2.b(
                        text, weightModifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 0, 3120, 120784
                    )
                    composer.a0(2139324193)
                    // The icon is added only for compact labels; its tint is x0.r_2.b when
                    // selected and otherwise a colour built from a fixed constant.
                    if (compact) {
                        val icon = android.support.v4.media.session.b_2.v()
                        val tint = if (selectionChanged.value as Boolean) x0.r_2.b else x0.y_2.d(4294956544L)
                        o0_2.b(icon, null, x0_2.l(modifier, 16), tint, composer, 432, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            // Upper-cased label inside a box
            else -> {
                // Same skip rule as kind 0: composer.V() replaces the whole box when the low two
                // bits of changed equal 2 and composer.E() is true.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val contentAlignment = q0.c_2.u
                    val modifier = q0.m_2.a
                    val measurePolicy = A.u_2.d(contentAlignment, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = q0.a_2.d(composer, modifier)
                    val nodeFactory = Q0.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy)
                    c0.r_2.F(Q0.f_2.d, composer, localMap)
                    c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f)
                    c0.r_2.B(composer, Q0.f_2.g)
                    c0.r_2.F(Q0.f_2.c, composer, materializedModifier)
                    // Locale.ROOT keeps upper-casing independent of the device locale, so "title"
                    // becomes "TITLE" even under a Turkish locale instead of getting a dotted
                    // capital I.
                    val label = text.uppercase(Locale.ROOT)
                    val selected = selectionChanged.value as Boolean
                    // Checked in order: selected and enabled gives x0.r_2.b, otherwise compact
                    // gives x0.r_2.e, otherwise x0.r_2.e passed through x0.r_2.c with 0.3f; for
                    // example selected=true, enabled=false, compact=false falls to the last case.
                    val color = if (selected && enabled) x0.r_2.b else if (compact) x0.r_2.e else x0.r_2.c(0.3f, x0.r_2.e)
                    // Weight is f1.k_2.v only when the label is neither enabled nor selected; any
                    // enabled or selected label uses f1.k_2.x.
                    val fontWeight = if (!enabled && !(selectionChanged.value as Boolean)) f1.k_2.v else f1.k_2.x
                    A2_2.b(
                        label, null, color, T4.d_2.O(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131026
                    )
                    composer.p(true)
                }
            }
        }
    }
}
