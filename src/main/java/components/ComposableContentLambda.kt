package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.zenrenor.FeedbackState
import c0.compose
import c0.q_2

/**
 * The body of a status banner (AdminSettingsLambda kind 1 hands it kind 3): the [value] message, red for an error of the
 * [state]'s feedback, else green; only that kind is called.
 */
class ComposableContentLambda(private val kind: Int, private val value: Any?, private val state: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = q_2.wrap(composer).compose {
        val isError = ((state as MutableState<*>).value as FeedbackState).isError
        Box(Modifier.fillMaxHeight().padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
            Text(value as String, color = if (isError) Color(0xFFFF8A80) else Color(0xFF6EE7B7))
        }
    }
}
