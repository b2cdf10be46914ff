/*
 * Holds two pieces of the parental PIN form: a masked digits field and the save button's label.
 * The field catches Up and Down before the text field sees them, so the remote moves between
 * fields instead of inside the text, through the caller's onPrevious and onNext. The label
 * switches between setting a first PIN and saving a change.
 */
package app.zenrenor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.altaro.app.tv.R

/** A hidden digits field of the parental form (as ComposeUiHelpers.FocusableTextField); Up and Down move between fields. */
@Composable
fun LabeledText(
    value: String, onValueChange: (String) -> Unit, label: String, focusRequester: FocusRequester,
    onPrevious: (() -> Unit)? = null, onNext: () -> Unit,
) {
    // The NumberPassword keyboard asks for digits, and PasswordVisualTransformation shows dots
    // while value stays the plain digits that the caller checks.
    OutlinedTextField(
        value, onValueChange,
        Modifier.fillMaxWidth().height(75.dp).focusRequester(focusRequester).onPreviewKeyEvent {
            // A preview handler runs before the text field's own key handling, so returning true
            // keeps Up or Down from reaching the field.
            when {
                // Only the key-down half of a press acts; the key-up returns false, so one press
                // moves focus once.
                it.type != KeyEventType.KeyDown -> false
                // With onPrevious null, which is the form's first field, Up is not consumed and
                // goes on to the default focus search.
                it.key == Key.DirectionUp && onPrevious != null -> { onPrevious(); true }
                // Down always calls onNext, even from the last field; the caller's onNext decides
                // where the focus lands.
                it.key == Key.DirectionDown -> { onNext(); true }
                else -> false
            }
        },
        label = { Text(label) },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White, unfocusedTextColor = Color.White, focusedBorderColor = Color(0xFFFFD600),
            unfocusedBorderColor = Color.White.copy(alpha = 0.15f), focusedLabelColor = Color.White,
            unfocusedLabelColor = Color.White.copy(alpha = 0.5f),
        ),
    )
}

/** The save button's label: set a first PIN, or save the change. */
@Composable
fun PlaylistButtonLabel(isEnabled: Boolean) {
    // For example, isEnabled true shows save_pin, and false shows set_pin.
    Text(stringResource(if (isEnabled) R.string.save_pin else R.string.set_pin), color = Color.White)
}
