/*
 * Wraps the text field's inner field in a box with 14 dp of horizontal padding, as the decoration
 * the field calls.
 */
package Z4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c0.compose

/** Decoration of the live search field (kind 1): the field, inset from the box's border. */
@Suppress("ClassName")
class I_2(private val queryState: MutableState<String>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * innerTextField must be the composable the text field passes in, or the cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        (composer as c0.q_2).compose {
            // The inner field is called once here, which is where the editable text appears.
            Box(Modifier.padding(horizontal = 14.dp)) { (innerTextField as @Composable () -> Unit)() }
        }
        return Unit
    }
}
