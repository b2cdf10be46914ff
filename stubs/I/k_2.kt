// Stand-in for Compose's minified BasicTextFieldKt; hands on to androidx.compose.foundation.text.BasicTextField.
package I

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import c0.compose
import c0.q_2
import x0.O_2

object k_2 {
    /** a class-init touch in a text-field branch of A/DispatchFunction, which never runs */
    @JvmField val a: Any? = null

    /** BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     *  singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
     *  decorationBox) in compiled form */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(value: String?, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
          maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Any?,
          interactionSource: MutableInteractionSource?, cursorBrush: O_2, decorationBox: Any, composer: q_2, changed: Int,
          changed1: Int, defaults: Int) = composer.compose {
        val decoration = decorationBox as ComposableLambda
        BasicTextField(
            value.orEmpty(), { onValueChange(it) }, modifier ?: Modifier, enabled, readOnly, textStyle ?: TextStyle.Default,
            keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, singleLine,
            if (singleLine) 1 else Int.MAX_VALUE, 1, visualTransformation ?: VisualTransformation.None, {},
            interactionSource, cursorBrush.brush,
            decorationBox = @Composable { inner -> decoration.invoke(inner, currentComposer, 0) }
        )
    }
}
