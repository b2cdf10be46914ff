/*
 * Renders PlayerSettingsScreen for any arguments, casting p3 to q_2, and always returns Unit.
 */
package app.navigation

import c0.q_2

import app.layout.PlayerSettingsScreen

object DefaultScreen : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        PlayerSettingsScreen(false, null, null, p3 as q_2, 0, 7)
        return Unit
    }
}
