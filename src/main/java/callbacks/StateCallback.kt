package callbacks

import androidx.compose.runtime.State
import x0.J_2

/** A state of any value, as SettingsItemContent's single-text item holds its scale. */
typealias StateHolder = State<*>

/**
 * The graphics-layer block of SettingsItemContent's single-text item (kind 3): it scales the label by the
 * holder's current value.
 */
class StateCallback(private val holder: StateHolder, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val scale = (holder.value as Number).toFloat()
        (scope as J_2).j(scale)
        scope.k(scale)
        return Unit
    }
}
