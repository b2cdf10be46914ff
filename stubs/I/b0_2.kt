// Stand-in for Compose's minified KeyboardOptions ($default form: capitalization, ime action); hands on to
// androidx.compose.foundation.text.KeyboardOptions.
package I

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun b0_2(capitalization: Int, imeAction: Int, defaults: Int) = KeyboardOptions(
    KeyboardCapitalization.None,
    imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done)[imeAction]
)
