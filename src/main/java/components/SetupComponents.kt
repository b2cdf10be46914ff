/*
 * Provides two pieces of the add-playlist dialog: a clickable source card that lights up in its
 * accent colour while focused, and a single-line outlined field that can mask its text and show
 * the soft keyboard. Focus drives both. The card reads focus from its own interaction source,
 * while the field reacts to it through onFocusChanged. Both are stateless apart from that
 * remembered source: the text, password visibility and clicks all belong to the caller.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.InsertDriveFile
import androidx.compose.material.icons.rounded.PhoneAndroid
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One source in the add-playlist dialog: a tinted icon, a title and a line under it. */
@Composable
fun SetupOptionCard(title: String, subtitle: String, icon: ImageVector, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // Remembered across recompositions and handed to clickable, so the focus changes from D-pad
    // navigation are recorded here and can be read back.
    val interactionSource = remember { MutableInteractionSource() }
    // True while the card holds focus. A change here recomposes the card and swaps its colours.
    val focused by interactionSource.collectIsFocusedAsState()
    // With indication = null there is no default ripple, so focus shows only through the fill and
    // border. A focused card gets its accent at 30% alpha with a solid accent border. An unfocused
    // card gets white at 5% alpha with a white border at 10% alpha.
    Surface(
        modifier = modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = if (focused) color.copy(alpha = 0.3f) else Color.White.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, if (focused) color else Color.White.copy(alpha = 0.1f))
    ) {
        // The icon sits on the left, vertically centred against the title and subtitle.
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(28.dp))
            Column(Modifier.padding(start = 12.dp)) {
                Text(title, color = Color.White, fontSize = 15.sp)
                Text(subtitle, color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
            }
        }
    }
}

/** The icon of the source shown on a TV: a phone on the same network. */
fun extraOptionIcon(): ImageVector = Icons.Rounded.PhoneAndroid

/** The icon of the source shown on a small screen: a file on the device. */
fun compactOptionIcon(): ImageVector = Icons.Rounded.InsertDriveFile

/** A labelled field of the add-playlist dialog; a password field hides its text until the eye is pressed. */
@Composable
fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    focusRequester: FocusRequester,
    isPassword: Boolean = false,
    passwordVisible: Boolean = false,
    onTogglePasswordVisibility: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardController: SoftwareKeyboardController? = null,
    compact: Boolean = false
) {
    // The field is controlled, so it shows only value. Typed text appears only once the caller
    // feeds the onValueChange result back in. Gaining focus shows the keyboard through
    // keyboardController, and nothing happens when that controller is null. The text is masked
    // only when isPassword is true and passwordVisible is false.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label, fontSize = if (compact) 12.sp else 14.sp) },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) keyboardController?.show() },
        singleLine = true,
        visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = if (isPassword && onTogglePasswordVisibility != null) {
            {
                // The eye button appears only on a password field that was given a toggle
                // callback. The button only reports the press; the caller flips passwordVisible.
                IconButton(onClick = onTogglePasswordVisibility) {
                    // The icon shows what a press will do: a crossed eye while the text is
                    // visible, which hides it, and an open eye while the text is masked.
                    Icon(if (passwordVisible) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility, contentDescription = null)
                }
            }
        } else null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}
