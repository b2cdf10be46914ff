package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The title of MessageEditLambda's text-input dialog. */
object DialogSingletons {
    @JvmField val titleContent: @Composable () -> Unit = { Text("Enter code") }
}
