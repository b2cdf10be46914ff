/*
 * PlaylistSettingsScreen draws the parental PIN screen with an explicit composer and change flags.
 * It first works out from changed and defaults which arguments differ, and it skips the body only
 * when that check and the composer allow it. Otherwise it finds or creates the SettingsViewModel
 * and opens the parental_control preferences. It keeps the PIN inputs, the status text, four focus
 * requesters and a placement flag across compositions and hands them to PlaylistSettingsContent
 * inside a background box. Focus moves to the first field once the box is placed, a non-empty
 * status message raises an overlay, and the function gives its restart scope a call back into
 * itself with the same arguments.
 */
package app.layout

import A.x0_2
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory as i_2
import app.zenrenor.PlaylistSettingsContent
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.SettingsViewModel
import j5.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import x0.r_2
import x0.y_2
import Z.s2_2

/**
 * Root of the "parental_control" route (ComposeUiHelpers.ParentalControlScreen, moved here under the name the navigation
 * calls): the PIN form [PlaylistSettingsContent] on the parental preferences, whose "parental_pin" locked channels ask for.
 */
@Suppress("UNCHECKED_CAST")
fun PlaylistSettingsScreen(backHandlerEnabled: Boolean, onBack: U5.a_2, settingsViewModel: SettingsViewModel?, composer: q_2,
        changed: Int, defaults: Int) {
    // Held in a var because the default flag replaces it with false, and that replaced value is
    // what both the back handler and the restart call receive.
    var enabled = backHandlerEnabled
    composer.c0(-862886619)
    // When bit 0 of defaults is clear and the caller gave no bits for enabled, its three-bit field
    // (bits 1 to 3) becomes 4 if composer.g(enabled) returns true and 2 if not. Bits the caller
    // gave are kept as they are.
    val defaultEnabled = defaults and 1
    // Default bit 1 marks backHandlerEnabled as static (6), and the value is replaced with
    // false below.
    var dirty = if (defaultEnabled != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.g(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    // onBack's field at bits 4 to 6 is likewise 32 or 16 from composer.h(onBack), and the
    // view-model field at bits 7 to 9 is set to 0x80 whenever the caller left it at 0.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onBack)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or 0x80
    // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. The body is passed over only when
    // bit 0 of changed is clear, both earlier fields hold their lower value and composer.E() is
    // true. For example, changed = 0 with g and h false gives 2 + 16 + 128 = 146.
    val restartModel: SettingsViewModel?
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.V()
        // On that path the restart call keeps the model the caller passed, which may be null.
        restartModel = settingsViewModel
    } else {
        composer.X()
        val updatedDirty: Int
        val model: SettingsViewModel
        // The restart call below passes changed or 1 through c0.r_2.I. When bit 0 of changed is
        // set and composer.B() is false, the model from the previous run is reused, and the !!
        // needs it non-null.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            // The view-model field at bits 7 to 9 is cleared because that parameter is not
            // compared.
            updatedDirty = dirty and 0x380.inv()
            model = settingsViewModel!!
        } else {
            if (defaultEnabled != 0) {
                enabled = false
            }
            composer.b0(1890788296)
            // With no store owner the screen cannot get a view model, so it throws.
            val owner = W1.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a.a_2.f(owner, composer)
            composer.b0(1729797275)
            // Owners with a default factory supply their own creation extras, and others get
            // V1.a_2.b.
            val extras = if (owner is i_2) owner.defaultViewModelCreationExtras else V1.a_2.b
            // createViewModel uses the given factory if any, else the owner's default factory,
            // else the plain provider for the owner. It returns the store's existing instance when
            // there is one, so recompositions and restarts share one SettingsViewModel.
            val created = ScreenSupport.createViewModel(SettingsViewModel::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as SettingsViewModel
            updatedDirty = dirty and 0x380.inv()
        }
        restartModel = model
        composer.q()
        c0.r_2.m(model.uiState, composer)
        val context = composer.j(LocalContext) as Context
        composer.a0(1533065965)
        var slot = composer.P()
        val empty = c0.l_2.a
        if (slot == empty) {
            // Mode 0 is Context.MODE_PRIVATE. The preferences object is obtained once and then
            // reused.
            slot = context.getSharedPreferences("parental_control", 0)
            composer.l0(slot)
        }
        val preferences = slot as SharedPreferences
        slot = j3.a_2.h(1533071332, composer, false)
        if (slot == empty) {
            // A missing PIN is read as the empty string, and the empty string means no PIN is
            // set.
            val storedPin = preferences.getString("parental_pin", "")
            slot = c0.r_2.z(storedPin ?: "")
            composer.l0(slot)
        }
        // savedPin mirrors the stored PIN. The inputs below each start empty and, like the
        // preferences, are built only while their slot is empty and then reused.
        val savedPin = slot as c0.W
        slot = j3.a_2.h(1533075579, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z("")
            composer.l0(slot)
        }
        val pinInput = slot as c0.W
        slot = j3.a_2.h(1533077179, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z("")
            composer.l0(slot)
        }
        val newPinInput = slot as c0.W
        slot = j3.a_2.h(1533078907, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z("")
            composer.l0(slot)
        }
        val confirmPinInput = slot as c0.W
        slot = j3.a_2.h(1533080539, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z("")
            composer.l0(slot)
        }
        val disablePinInput = slot as c0.W
        slot = j3.a_2.h(1533082395, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z("")
            composer.l0(slot)
        }
        val statusMessage = slot as c0.W
        composer.p(false)
        // A PIN counts as set only when the saved string is non-empty, so a stored empty string
        // reads the same as no PIN.
        val hasPin = (savedPin.value as String).length > 0
        composer.a0(1533085913)
        slot = composer.P()
        // The four requesters serve the PIN, new PIN, confirmation and Save, and all of them go to
        // the form.
        val pinRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        slot = j3.a_2.h(1533087993, composer, false)
        val newPinRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        slot = j3.a_2.h(1533090105, composer, false)
        val confirmPinRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        slot = j3.a_2.h(1533092057, composer, false)
        val saveRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        slot = j3.a_2.h(1533093593, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        // Starts false and is set true by the content box's onPlaced below, and the focus block
        // waits on it.
        val placed = slot as c0.W
        composer.p(false)
        val title = ResourceSupport.stringResource(2131820782, composer)
        val pinLabel = ResourceSupport.stringResource(2131820896, composer)
        val newPinLabel = ResourceSupport.stringResource(2131820897, composer)
        val confirmPinLabel = ResourceSupport.stringResource(2131820894, composer)
        val removePinLabel = ResourceSupport.stringResource(2131820895, composer)
        val unit = F5.r_2.a
        composer.a0(1533105359)
        val hasPinChanged = composer.g(hasPin)
        var focusEffect = composer.P()
        // The block is rebuilt on first composition or when composer.g(hasPin) returns true, so it
        // reads the current hasPin. With a PIN set, focus goes to the PIN field, otherwise to the
        // new-PIN field.
        if (hasPinChanged || focusEffect == empty) {
            // the fields are composed in the layout pass (BoxWithConstraints): the focus waits until they are placed
            val focus: suspend CoroutineScope.() -> Unit = {
                snapshotFlow { placed.value }.first { it == true }
                (if (hasPin) pinRequester else newPinRequester).requestFocus()
            }
            focusEffect = focus
            composer.l0(focusEffect)
        }
        composer.p(false)
        c0.r_2.e(focusEffect as U5.n_2, composer, unit)
        composer.a0(1533112180)
        var backAction = composer.P()
        // (updatedDirty and 0x70) == 32 means onBack's field reads 4, so the wrapper is
        // rebuilt for the new callback.
        if ((updatedDirty and 0x70) == 32 || backAction == empty) {
            backAction = { onBack() }
            composer.l0(backAction)
        }
        composer.p(false)
        // ScreenSupport.backHandler ignores its last two arguments and installs
        // BackHandler(enabled) calling backAction; 0xe keeps the enabled field, bits 1 to 3.
        ScreenSupport.backHandler(enabled, backAction as U5.a_2, composer, updatedDirty and 0xe, 0)
        val message = statusMessage.value as String
        composer.a0(1533114224)
        var messageEffect = composer.P()
        // Built once and never rebuilt, the block reads statusMessage when it runs instead of
        // capturing message, and message goes with it to c0.r_2.e. An empty message makes it do
        // nothing.
        if (messageEffect == empty) {
            // a status message shows for two seconds
            val clear: suspend CoroutineScope.() -> Unit = {
                if ((statusMessage.value as String).isNotEmpty()) {
                    delay(2000)
                    // Clearing the text also removes the overlay below, whose condition is the
                    // same non-empty check.
                    statusMessage.value = ""
                }
            }
            messageEffect = clear
            composer.l0(messageEffect)
        }
        composer.p(false)
        c0.r_2.e(messageEffect as U5.n_2, composer, message)
        // Three colours, given as ARGB longs, make the gradient that u.y_2.e applies across the
        // full size.
        val gradient = v2.x.g(G5.p_2.S(*arrayOf(r_2(y_2.d(4278190080L)), r_2(y_2.d(4278192666L)), r_2(y_2.d(4278191373L)))))
        val fillMax = x0_2.c
        val background = u.y_2.e(fillMax, gradient, null, 6)
        val boxPolicy = A.u_2.d(q0.c_2.f, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = q0.a_2.d(composer, background)
        val constructor = Q0.f_2.b
        composer.e0()
        if (composer.S) composer.k(constructor) else composer.o0()
        val setPolicy = Q0.f_2.e
        c0.r_2.F(setPolicy, composer, boxPolicy)
        val setLocalMap = Q0.f_2.d
        c0.r_2.F(setLocalMap, composer, boxLocals)
        val setHash = Q0.f_2.f
        c0.r_2.w(composer, boxHash, setHash)
        val reuseBlock = Q0.f_2.g
        c0.r_2.B(composer, reuseBlock)
        val setModifier = Q0.f_2.c
        c0.r_2.F(setModifier, composer, boxModifier)
        u.y_2.c(V.d_2.L(2131230961, composer, 0), null, fillMax, null, O0.g_2.a, 0.12f, null, composer, 221624, 72)
        val center = q0.c_2.u
        // The content box fills the screen and centres its child. Its onPlaced sets placed, which
        // releases the waiting focus block. The form receives the same state holders the screen
        // reads, so its writes to savedPin and statusMessage change hasPin and the overlay.
        A.b_2.a(fillMax.onPlaced { placed.value = true }, center, false,
            k0.j_2.c(2043525121, { scope: BoxWithConstraintsScope, content: q_2, _: Int ->
                // the PIN form
                content.compose { with(PlaylistSettingsContent(hasPin, pinRequester, newPinRequester, confirmPinRequester, title,
                    pinLabel, newPinLabel, preferences, confirmPinLabel, removePinLabel, saveRequester, pinInput as MutableState<String>,
                    disablePinInput as MutableState<String>, newPinInput as MutableState<String>, confirmPinInput as MutableState<String>,
                    savedPin as MutableState<String>, statusMessage as MutableState<String>)) { scope.Content() } }
            }, composer), composer,
            3126, 4)
        composer.a0(-989399863)
        // The overlay is composed only while the status message is non-empty.
        if ((statusMessage.value as String).length > 0) {
            val overlay = u.y_2.f(fillMax, r_2.c(0.4f, r_2.b), y_2.b)
            val overlayPolicy = A.u_2.d(center, false)
            val overlayHash = composer.T.hashCode()
            val overlayLocals = composer.l()
            val overlayModifier = q0.a_2.d(composer, overlay)
            composer.e0()
            if (composer.S) composer.k(constructor) else composer.o0()
            c0.r_2.F(setPolicy, composer, overlayPolicy)
            c0.r_2.F(setLocalMap, composer, overlayLocals)
            m_2.s(overlayHash, composer, setHash, composer, reuseBlock)
            c0.r_2.F(setModifier, composer, overlayModifier)
            // The card shows the status text until the message effect empties statusMessage after
            // two seconds.
            s2_2.a(null, H.e_2.b(15f), y_2.d(4279900698L), 0L, 0f, 0f, u.y_2.a(1f, r_2.c(0.1f, r_2.e)),
                k0.j_2.c(-1897859289, { card: q_2, _: Int ->
                    card.compose { Text(statusMessage.value as String, Modifier.padding(30.dp), color = Color.White, fontSize = 22.sp) }
                }, composer), composer, 14156160, 57)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
    }
    // When the composer returns a restart scope, its d is set to call this function again. It
    // passes the possibly replaced enabled, the same onBack, the model in use, and changed with
    // bit 0 set, which the model branch above checks.
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? -> PlaylistSettingsScreen(enabled, onBack, restartModel, c as q_2, c0.r_2.I(changed or 1), defaults) }
    }
}

/** The parental form as the settings sheet calls it (ParentalControlsContent): [PlaylistSettingsScreen] on the sheet's composer. */
@Composable
internal fun ParentalControl(backHandlerEnabled: Boolean, onBack: () -> Any?) =
    PlaylistSettingsScreen(backHandlerEnabled, onBack, null, q_2.wrap(currentComposer), 0, 0)
