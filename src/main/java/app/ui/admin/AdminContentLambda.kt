package app.ui.admin

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import c0.compose

/**
 * The screen under MessageEditLambda's text-input dialog (variant 1): the text that [content] holds. Nothing in the
 * first commit shows more of it.
 */
@Suppress("UNUSED_PARAMETER")
class AdminContentLambda(
    private val content: MutableState<Any?>, private val dialogVisible: MutableState<Any?>, private val items: v0.w_2,
    private val context: Context, private val selection: State<*>, private val screen: MutableState<Any?>, private val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as c0.q_2).compose { Text(content.value?.toString() ?: "", color = Color.White) }
        return Unit
    }
}
