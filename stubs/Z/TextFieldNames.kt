// Stand-ins for minified material3 text-field names: n1_2 (OutlinedTextField) hands on to material3 (the admin message
// and device forms draw their fields through it); g1_2, its colours as ComposeUiHelpers names them, gives none (n1_2
// draws material3's default colours).
package Z

import c0.compose

/** OutlinedTextField and its colours in compiled form (ComposeUiHelpers.FocusableTextField) */
object n1_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed×3, $default): hands the value,
     * the change, the modifier, the label and placeholder slots and the line settings on to material3; the rest stay at
     * their defaults.
     */
    @JvmStatic fun a(vararg arguments: Any?) {
        val defaults = arguments.last() as Int
        val composer = arguments[23] as c0.q_2
        @Suppress("UNCHECKED_CAST") val onValueChange = arguments[1] as (Any?) -> Any?
        composer.compose {
            androidx.compose.material3.OutlinedTextField(
                arguments[0] as String, { onValueChange(it) }, arguments[2] as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
                enabled = !defaults.given(3) || arguments[3] as Boolean, readOnly = defaults.given(4) && arguments[4] as Boolean,
                label = slot(arguments[6]), placeholder = slot(arguments[7]),
                singleLine = defaults.given(17) && arguments[17] as Boolean,
                maxLines = if (defaults.given(18)) arguments[18] as Int else if (defaults.given(17) && arguments[17] as Boolean) 1 else Int.MAX_VALUE,
                minLines = if (defaults.given(19)) arguments[19] as Int else 1
            )
        }
    }
}

object g1_2 {
    @JvmStatic fun c(vararg arguments: Any?): Any? = null
    /** the defaults object itself (OutlinedTextFieldDefaults' instance) */
    @JvmField val a: g1_2 = this
}
