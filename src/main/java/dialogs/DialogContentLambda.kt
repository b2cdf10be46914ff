/*
 * Supplies the confirm button of a text-input dialog as a composable lambda that the dialog calls
 * with its composer. Of the values it holds, only visible and onConfirm are read.
 */
package dialogs

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import c0.compose

/**
 * The confirm button of MessageEditLambda's text-input dialog (kind 0): "OK" closes the dialog ([visible]) and runs
 * [onConfirm].
 */
@Suppress("UNUSED_PARAMETER")
class DialogContentLambda(
    private val kind: Int, private val context: Context, private val content: MutableState<Any?>,
    private val input: MutableState<Any?>, private val visible: MutableState<Any?>, private val onConfirm: () -> Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as c0.q_2).compose {
            // The dialog is hidden before onConfirm runs, so the confirm action always starts with
            // the dialog already closed.
            TextButton(onClick = {
                visible.value = false
                onConfirm()
            }) { Text("OK") }
        }
        return Unit
    }
}
