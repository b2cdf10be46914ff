// Stand-in for Compose's minified KeyboardOptions constructor in its keyboard-type form (keyboardType, imeAction,
// $default), as app/live/LiveScreenLambda builds its PIN field's options; hands on to
// androidx.compose.foundation.text.KeyboardOptions.
package I

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

object KeyboardTypeOptions {
    /** KeyboardOptions(keyboardType = the type numbered as Compose numbers them: 7 Password, 8 NumberPassword …) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun of(keyboardType: Int, imeAction: Int, defaults: Int) = KeyboardOptions(
        keyboardType = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)[keyboardType]
    )
}
