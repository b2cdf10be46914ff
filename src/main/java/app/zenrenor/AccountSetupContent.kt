/*
 * Draws a full-screen modal for adding or editing an account and shows one of three steps, chosen
 * by the shared step state. render draws the dimmed backdrop and a surface whose width depends on
 * the step, then hands off to renderContent, which draws a header and the body for that step. The
 * SELECT cards write cloudLogin and step. CLOUD sends usernameState and passwordState to
 * viewModel.login, and MANUAL sends account plus the server, name, username and password states to
 * viewModel.saveAccount, each passing onSuccess through unchanged. Keyboard Next actions move
 * focus through the requesters in field order and end on each form's submit button.
 */
package app.zenrenor

import com.altaro.app.tv.R
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.auth.AuthViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudSync
import androidx.compose.material.icons.rounded.Dns
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.auth.AuthUiState
import components.AuthTextField
import components.SetupOptionCard
import components.compactOptionIcon
import components.extraOptionIcon

/**
 * This is a three-step account dialog. SELECT picks a path, CLOUD is a username/password login and
 * MANUAL is a server form. Every MutableState and FocusRequester belongs to the caller, so a value
 * typed on one step is still there on another. Both forms write the same usernameState,
 * passwordState and passwordVisible.
 */
class AccountSetupContent(
    private val account: AccountEntity?,
    private val onDismiss: () -> Unit,
    private val step: MutableState<Selection>,
    private val compact: Boolean,
    private val cloudOptionFocus: FocusRequester,
    private val serverOptionFocus: FocusRequester,
    private val extraOptionFocus: FocusRequester,
    private val onExtraOption: () -> Unit,
    private val compactOptionFocus: FocusRequester,
    private val onCompactOption: () -> Unit,
    private val cloudLogin: MutableState<Boolean>,
    private val loginUsernameFocus: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val loginPasswordFocus: FocusRequester,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>,
    private val loginButtonFocus: FocusRequester,
    private val uiState: MutableState<AuthUiState>,
    private val viewModel: AuthViewModel,
    private val onSuccess: () -> Unit,
    private val codeSent: Boolean,
    private val serverFocus: FocusRequester,
    private val serverState: MutableState<String>,
    private val usernameFocus: FocusRequester,
    private val nameFocus: FocusRequester,
    private val nameState: MutableState<String>,
    private val passwordFocus: FocusRequester,
    private val submitFocus: FocusRequester
) {

    // Dimmed full-screen scrim; clicking it or pressing back dismisses the dialog.
    @Composable
    fun render() {
        // The key handler sits on the outermost box, so it receives Back events that bubble up
        // from whatever focused child inside the dialog does not consume them. The scrim's
        // clickable uses a null indication, so a dismissing tap shows no ripple.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.85f))
                .onKeyEvent { event ->
                    if (event.key == Key.Back && event.type == KeyEventType.KeyUp) {
                        // Back is handled on key release only and consumed by returning true.
                        // Without an account, a later step steps back to SELECT rather than
                        // closing. With an account, Back always closes, matching the MANUAL-step
                        // back button.
                        if (step.value != Selection.SELECT && account == null) {
                            // For example, with account null and step at CLOUD, releasing Back
                            // sets step to SELECT and the dialog stays open. A second Back, now at
                            // SELECT, falls through to onDismiss.
                            step.value = Selection.SELECT
                        } else {
                            // This branch is reached at SELECT whatever account is, and at any
                            // step when account is non-null. This class does not reset step here,
                            // so whatever step was showing stays in the caller's state after
                            // dismissal.
                            onDismiss()
                        }
                        // Returning true stops the Back key-up event from travelling further up to
                        // ancestor handlers.
                        true
                    } else {
                        // The Back key-down event and all other keys return false, so they pass on
                        // to ancestor key handlers untouched.
                        false
                    }
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            // In compact mode the width follows the step. MANUAL gets 620 because each of its rows
            // holds two fields side by side, while SELECT and CLOUD stack single items. Outside
            // compact mode every step shares 560.
            val dialogWidth = if (compact) {
                // The when lists SELECT, CLOUD and MANUAL with no else branch. A new Selection
                // case would therefore need a width here, as well as a branch in renderContent's
                // title and body whens.
                when (step.value) {
                    Selection.SELECT -> 460
                    Selection.CLOUD -> 440
                    Selection.MANUAL -> 620
                }
            } else {
                560
            }
            // The width is fixed in dp from dialogWidth and the height wraps the content, so
            // showing an error line or dropping the name field changes the dialog's size. The
            // shadow and the rounded shape use the same 20 dp corner radius, so the shadow's
            // outline matches the border.
            Surface(
                modifier = Modifier
                    .width(dialogWidth.dp)
                    .wrapContentHeight()
                    .clickable(enabled = false) {}
                    .shadow(
                        24.dp,
                        RoundedCornerShape(20.dp),
                        spotColor = Color(0xFF3B82F6).copy(alpha = 0.25f)
                    ),
                shape = RoundedCornerShape(20.dp),
                color = Color(0xFF0F172A),
                border = BorderStroke(
                    1.dp,
                    Brush.linearGradient(listOf(Color.White.copy(alpha = 0.16f), Color.Transparent))
                )
            ) {
                // renderContent takes no arguments. It reads the same constructor state as render,
                // so a change to step.value inside it redraws both the header title and the body.
                renderContent()
            }
        }
    }

    /**
     * Draws a header row with a title and subtitle, a fixed 14 dp gap, then one body chosen by
     * step.value. The shared states are read during composition, so any change to them recomposes
     * the fields that show them.
     */
    @Composable
    fun renderContent() {
        Column(Modifier.padding(horizontal = 22.dp, vertical = 18.dp)) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    // The title is picked per step. In MANUAL, whether account is null decides
                    // which of its two strings is shown, so editing and adding share the same form
                    // with different headings.
                    val title = when (step.value) {
                        Selection.SELECT -> stringResource(R.string.added_successfully)
                        Selection.CLOUD -> stringResource(R.string.follow_guide)
                        // MANUAL has two titles. When an account is being edited it reads as
                        // reactivation; otherwise it shows the QR-scan title.
                        Selection.MANUAL -> stringResource(
                            if (account != null) R.string.reactivation else R.string.scan_qr
                        )
                    }

                    // Kotlin's uppercase() uses invariant locale rules, so the title's case
                    // conversion does not follow the device language.
                    Text(
                        text = title.uppercase(),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    // The subtitle string is the same on every step. Only the title above it
                    // varies.
                    Text(
                        stringResource(R.string.visual_instruction),
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 10.sp
                    )
                }
            }

            Spacer(Modifier.height(14.dp))
            // Each branch composes only its own fields. The focus requesters of the other steps
            // are therefore not attached to any node while this step is showing, so focus can only
            // be requested on requesters of the visible step.
            when (step.value) {
                Selection.SELECT -> {
                    // The cards are spaced 7 dp apart. The cancel button at the bottom sits inside
                    // this column, so it follows the last card.
                    Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
                        // The cloud card attaches cloudOptionFocus, which gives the caller a
                        // handle to move focus onto this card while SELECT is showing.
                        SetupOptionCard(
                            stringResource(2131820582),
                            stringResource(2131820968),
                            Icons.Rounded.CloudSync,
                            Color(0xFF3B82F6),
                            Modifier.focusRequester(cloudOptionFocus)
                        ) {
                            // The cloudLogin flag is set before the step changes, so the value
                            // records which card was picked when CLOUD opens.
                            cloudLogin.value = true
                            step.value = Selection.CLOUD
                        }
                        // serverOptionFocus is attached only while SELECT shows, just like the
                        // other card requesters.
                        SetupOptionCard(
                            stringResource(2131820583),
                            stringResource(2131820799),
                            Icons.Rounded.Dns,
                            Color(0xFF8B5CF6),
                            Modifier.focusRequester(serverOptionFocus)
                        ) {
                            // The server card clears cloudLogin and skips CLOUD entirely.
                            cloudLogin.value = false
                            step.value = Selection.MANUAL
                        }
                        // The extra card and the compact card below are controlled by opposite
                        // checks on compact. SELECT therefore always shows exactly three cards,
                        // and only one of extraOptionFocus and compactOptionFocus is attached at a
                        // time.
                        if (!compact) {
                            SetupOptionCard(
                                stringResource(2131820774),
                                stringResource(2131820775),
                                extraOptionIcon(),
                                Color(0xFF10B981),
                                Modifier.focusRequester(extraOptionFocus)
                            ) { onExtraOption() }
                        }
                        // In compact mode this card replaces the extra card. Its tap calls
                        // onCompactOption and leaves step and cloudLogin unchanged.
                        if (compact) {
                            SetupOptionCard(
                                stringResource(2131820773),
                                stringResource(2131820776),
                                compactOptionIcon(),
                                Color(0xFFFFD600),
                                Modifier.focusRequester(compactOptionFocus)
                            ) { onCompactOption() }
                        }
                        Spacer(Modifier.height(5.dp))
                        // Cancel calls onDismiss directly and changes no state, so step stays
                        // SELECT and any typed field values stay in the caller's states.
                        TextButton(
                            onClick = onDismiss,
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            Text(stringResource(R.string.cancel))
                        }
                    }
                }
                Selection.CLOUD -> {
                    // This source is remembered at its own position in the CLOUD branch, so it is
                    // separate from MANUAL's. It only drives the login button's darker colour while
                    // that button has focus.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The focus state collected from this source recomposes the button each time
                    // it gains or loses focus, which switches its container colour between the two
                    // blues.
                    val focused = interactionSource.collectIsFocusedAsState()
                    Column {
                        // Pressing Next moves focus from loginUsernameFocus to loginPasswordFocus,
                        // and the password field then moves it on to loginButtonFocus. All three
                        // are attached only in this branch, so the chain stays within CLOUD.
                        AuthTextField(
                            value = usernameState.value,
                            onValueChange = { usernameState.value = it },
                            label = stringResource(2131820632),
                            focusRequester = loginUsernameFocus,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            keyboardActions = KeyboardActions(onNext = { loginPasswordFocus.requestFocus() }),
                            keyboardController = keyboardController,
                            compact = compact
                        )
                        Spacer(Modifier.height(15.dp))
                        // The visibility toggle flips the shared passwordVisible. Revealing the
                        // password here also reveals it in MANUAL's password field, and the
                        // reverse holds too.
                        AuthTextField(
                            value = passwordState.value,
                            onValueChange = { passwordState.value = it },
                            label = stringResource(2131820576),
                            focusRequester = loginPasswordFocus,
                            isPassword = true,
                            passwordVisible = passwordVisible.value,
                            onTogglePasswordVisibility = { passwordVisible.value = !passwordVisible.value },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            keyboardActions = KeyboardActions(onNext = { loginButtonFocus.requestFocus() }),
                            keyboardController = keyboardController,
                            compact = compact
                        )
                        Spacer(Modifier.height(35.dp))
                        // Nothing in this class clears uiState.error. An error set after a CLOUD
                        // login therefore also shows on MANUAL, and the reverse holds too, until
                        // the caller or view model changes uiState. The error value is used as a
                        // string resource id.
                        if (uiState.value.error != null) {
                            Text(
                                stringResource(uiState.value.error!!),
                                Modifier.padding(bottom = 15.dp),
                                color = Color(0xFFF87171),
                                fontSize = 14.sp
                            )
                        }
                        // The back button comes before the submit button in the row, so with End
                        // arrangement the submit button sits at the far right edge.
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            // Unlike MANUAL, this back button always returns to SELECT, because
                            // CLOUD is only reached from SELECT.
                            TextButton(onClick = { step.value = Selection.SELECT }) {
                                Text(stringResource(R.string.back))
                            }
                            Spacer(Modifier.width(15.dp))
                            // The raw field values are passed with no trimming or emptiness check
                            // here, so empty strings reach viewModel.login as they are. This class
                            // does not change step or dismiss after the call; what follows is left
                            // to onSuccess.
                            Button(
                                onClick = {
                                    viewModel.login(usernameState.value, passwordState.value, onSuccess)
                                },
                                modifier = Modifier.height(48.dp).focusRequester(loginButtonFocus),
                                enabled = true,
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (focused.value) Color(0xFF1E40AF) else Color(0xFF3B82F6),
                                    contentColor = Color.White
                                ),
                                interactionSource = interactionSource
                            ) {
                                Text(stringResource(R.string.next))
                            }
                        }
                    }
                }
                Selection.MANUAL -> {
                    // This is a fresh source for MANUAL's submit button and only selects its
                    // focused colour.
                    val interactionSource = remember { MutableInteractionSource() }
                    val focused = interactionSource.collectIsFocusedAsState()
                    Column {
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            // Weight 1 on each box splits the row evenly between the server and
                            // name fields. When the name field is absent, the server box is the
                            // only weighted child and takes the full row width.
                            Box(Modifier.weight(1f)) {
                                // The target of Next depends on codeSent. When it is true the name
                                // field is not composed, so focus skips to usernameFocus; when it
                                // is false it goes to nameFocus. Each target always matches a
                                // field that is present.
                                AuthTextField(
                                    value = serverState.value,
                                    onValueChange = { serverState.value = it },
                                    label = stringResource(2131820904),
                                    focusRequester = serverFocus,
                                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                    keyboardActions = KeyboardActions(onNext = {
                                        if (codeSent) usernameFocus.requestFocus() else nameFocus.requestFocus()
                                    }),
                                    keyboardController = keyboardController,
                                    compact = compact
                                )
                            }
                            // codeSent is a constructor value and not a state, so whether the name
                            // field shows changes only when a new AccountSetupContent is built.
                            // When the field is hidden, nameState keeps its previous value, and
                            // that value is still passed to saveAccount.
                            if (!codeSent) {
                                Box(Modifier.weight(1f)) {
                                    AuthTextField(
                                        value = nameState.value,
                                        onValueChange = { nameState.value = it },
                                        label = stringResource(2131820771),
                                        focusRequester = nameFocus,
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                        keyboardActions = KeyboardActions(onNext = { usernameFocus.requestFocus() }),
                                        keyboardController = keyboardController,
                                        compact = compact
                                    )
                                }
                            }
                        }
                        // There is a 10 dp gap between the server row and the credentials row,
                        // which matches the 10 dp horizontal spacing inside each row.
                        Spacer(Modifier.height(10.dp))
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            Box(Modifier.weight(1f)) {
                                // This field shares usernameState with CLOUD's username field, so
                                // a value typed there appears here as well.
                                AuthTextField(
                                    value = usernameState.value,
                                    onValueChange = { usernameState.value = it },
                                    label = stringResource(2131820984),
                                    focusRequester = usernameFocus,
                                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                    keyboardActions = KeyboardActions(onNext = { passwordFocus.requestFocus() }),
                                    keyboardController = keyboardController,
                                    compact = compact
                                )
                            }
                            Box(Modifier.weight(1f)) {
                                // This field reads and writes the same passwordState and
                                // passwordVisible as CLOUD's password field. Its Next action ends
                                // the focus chain on submitFocus, the requester attached to the
                                // submit button below.
                                AuthTextField(
                                    value = passwordState.value,
                                    onValueChange = { passwordState.value = it },
                                    label = stringResource(2131820891),
                                    focusRequester = passwordFocus,
                                    isPassword = true,
                                    passwordVisible = passwordVisible.value,
                                    onTogglePasswordVisibility = { passwordVisible.value = !passwordVisible.value },
                                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                    keyboardActions = KeyboardActions(onNext = { submitFocus.requestFocus() }),
                                    keyboardController = keyboardController,
                                    compact = compact
                                )
                            }
                        }
                        Spacer(Modifier.height(20.dp))
                        // This error text has no bottom padding, unlike the one in CLOUD, so it
                        // sits directly above the button row after the 20 dp spacer.
                        if (uiState.value.error != null) {
                            Text(
                                stringResource(uiState.value.error!!),
                                color = Color(0xFFF87171),
                                fontSize = 14.sp
                            )
                        }
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            // With an existing account SELECT is not offered as a way back, so the
                            // button closes the dialog, just as the Back key does.
                            TextButton(onClick = {
                                if (account != null) onDismiss() else step.value = Selection.SELECT
                            }) {
                                Text(stringResource(R.string.back))
                            }
                            Spacer(Modifier.width(15.dp))
                            // account is passed through unchanged, null when adding, together with
                            // all four field states. The button passes no enabled argument, so it
                            // stays clickable whatever the fields contain, and empty strings reach
                            // saveAccount as they are.
                            Button(
                                onClick = {
                                    viewModel.saveAccount(
                                        account,
                                        serverState.value,
                                        nameState.value,
                                        usernameState.value,
                                        passwordState.value,
                                        onSuccess
                                    )
                                },
                                modifier = Modifier.height(48.dp).focusRequester(submitFocus),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (focused.value) Color(0xFF5B21B6) else Color(0xFF8B5CF6),
                                    contentColor = Color.White
                                ),
                                interactionSource = interactionSource
                            ) {
                                // Both forms use the same next string on their submit buttons.
                                // Only the colours and the callbacks they run differ.
                                Text(stringResource(R.string.next))
                            }
                        }
                    }
                }
            }
        }
    }
}
