package app.zenrenor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2

/**
 * One of the two option rows ([kind] 0 and 1) of CategoryCallback's settings list (its case 4), in compiled form
 * (item scope, composer, changed) as ComposableContent runs it: it shows [value]'s choice, dimmed while [enabled] is
 * false, and a click while enabled raises [open].
 */
class SettingsItemContent(
    private val value: MutableState<Any?>,
    private val enabled: MutableState<Any?>,
    private val open: MutableState<Any?>,
    val kind: Int,
) : Function3<LazyItemScope, q_2, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: q_2, changed: Int) = composer.compose {
        val on = enabled.value == true
        Text(
            value.value?.toString().orEmpty(),
            Modifier.fillMaxWidth().clickable(on) { open.value = true }.padding(12.dp),
            color = if (on) Color.White else Color.Gray,
        )
    }
}
