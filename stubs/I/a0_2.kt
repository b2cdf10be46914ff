// Stand-in for Compose's minified KeyboardActions ($default form with onDone only); hands on to
// androidx.compose.foundation.text.KeyboardActions.
package I

import androidx.compose.foundation.text.KeyboardActions

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun a0_2(onDone: (Any?) -> Any?, onGo: Any?, onNext: Any?, defaults: Int) = KeyboardActions(onDone = { onDone(this) })
