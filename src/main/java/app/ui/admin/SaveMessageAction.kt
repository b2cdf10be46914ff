package app.ui.admin

import androidx.compose.runtime.MutableState
import com.altaro.app.tv.data.remote.RemoteMessage

/**
 * The message form's save (MessageEditLambda): ActionLambda's kind 0 with the form's states, which builds the edited
 * RemoteMessage and hands it to [onSave].
 */
@Suppress("UNCHECKED_CAST")
class SaveMessageAction(
    private val onSave: (Any?) -> Any?, private val message: RemoteMessage, private val devicesText: MutableState<Any?>,
    private val title: MutableState<Any?>, private val body: MutableState<Any?>, private val imageUrl: MutableState<Any?>,
    private val isActive: MutableState<Any?>, private val audience: MutableState<Any?>
) : () -> Any? {
    override fun invoke(): Any? {
        ActionLambda({ onSave(it) }, message, devicesText as MutableState<String>, title as MutableState<String>,
            body as MutableState<String>, imageUrl as MutableState<String>, isActive as MutableState<Boolean>,
            audience as MutableState<String>)()
        return Unit
    }
}
