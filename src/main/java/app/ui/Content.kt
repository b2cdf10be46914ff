/*
 * Draws either the sign-in error text or the sign-in form, as variant chooses. Both read the
 * AuthState held in state. Variant 6 shows the error's string resource, if there is one, and
 * returns at once. Any other variant builds three bordered text fields and a login button. Each
 * field keeps its own remembered text, masks the input of all but the first field, and hands its
 * inner decoration to ComposeContentLambda with its kind. The button's content is
 * ComposeContentLambda kind 5 with the whole state.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.AuthState
import app.sync.ComposeContentLambda

/**
 * The sign-in form's body inside ComposeContentLambda's frames; state holds the [AuthState]. Variant 6 is the error
 * line in its red-edged bar (empty while there is no error); variant 8 the form in the vault panel: the email,
 * password and confirmation fields, each drawn with its hint row (ComposeContentLambda kinds 1 to 3), and the login
 * button, whose label or spinner is ComposeContentLambda's AuthState kind.
 */
@Composable
fun Content(state: MutableState<*>, variant: Int) {
    // state must hold an AuthState; any other value throws a ClassCastException here, before
    // anything is drawn.
    val auth = state.value as AuthState
    if (variant == 6) {
        Box(Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
            // error holds a string resource id. A null error draws an empty bar.
            auth.error?.let { Text(text = stringResource(it), color = Color.White, fontSize = 16.sp) }
        }
        // This early return keeps variant 6 from drawing the form.
        return
    }
    Column(Modifier.fillMaxWidth().padding(40.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
        // Kinds 1 to 3 run in order. Kind 1 shows plain text, and kinds 2 and 3 are masked as
        // passwords.
        for (kind in 1..3) {
            // remember keys its slot by call order inside the loop, so each of the three fields
            // keeps its own text. This holds because the loop always runs exactly three times. The
            // text lives only in this state and in what is handed to ComposeContentLambda.
            val text = remember { mutableStateOf("") }
            Surface(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(12.dp),
                color = Color.White.copy(alpha = 0.08f),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f))
            ) {
                // The decorationBox must call the inner field, or no input shows. Here
                // ComposeContentLambda(text, kind) receives it inside a start-aligned box.
                BasicTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier.fillMaxSize(),
                    singleLine = true,
                    textStyle = TextStyle(color = Color.White, fontSize = 19.sp),
                    visualTransformation = if (kind == 1) VisualTransformation.None else PasswordVisualTransformation(),
                    decorationBox = { field -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) { ComposeContentLambda(text, kind)(field) } }
                )
            }
        }
        // The button is enabled only while auth.loading is false.
        Button(onClick = {}, enabled = !auth.loading, modifier = Modifier.fillMaxWidth().height(56.dp)) {
            // The content is invoked with null as its scope argument.
            ComposeContentLambda(state, 5)(null)
        }
    }
}
