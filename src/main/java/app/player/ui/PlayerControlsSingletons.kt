package app.player.ui

import androidx.compose.material3.Text
import c0.compose
import c0.q_2

object PlayerControlsSingletons {
    /** the error panel's retry button label */
    @JvmField
    val errorButtonContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as q_2).compose { Text("Retry") } }
}
