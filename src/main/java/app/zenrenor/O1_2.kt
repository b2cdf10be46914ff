package app.zenrenor

import androidx.compose.ui.Modifier
import app.layout.ChoiceButton
import c0.q_2

/**
 * Restart lambda of ChoiceButton: composes it again with the same arguments.
 */
class O1_2(
    private val text: String,
    private val modifier: Modifier?,
    private val positive: Boolean,
    private val onClick: U5.a_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChoiceButton(text, modifier, positive, onClick, composer as q_2, c0.r_2.I(changed or 1), defaults)
        return Unit
    }
}
