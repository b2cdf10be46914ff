package V4

import c0.q_2

/**
 * Composable content (composer, changed) of kind 1: the ChoiceButton label, its text in the content colour.
 */
class e_2(private val text: String, private val color: Long, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as q_2
        if (((changed as Int) and 3) == 2 && c.E()) {
            c.V()
        } else {
            Z.A2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066)
        }
        return Unit
    }
}
