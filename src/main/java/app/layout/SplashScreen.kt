/*
 * Builds the splash screen through explicit composer calls. It records in a flag word whether each
 * of its five navigation callbacks changed, skips the body when none did, and otherwise gets a
 * SplashViewModel from the caller or from the current ViewModelStoreOwner. It collects the model's
 * uiState and runs a navigation effect that hands the callbacks, the state and the context to
 * handleSplashNavigation. It then lays out a full-size box with an image request and the logo
 * content, and adds a dialog while an update is available or maintenance is on. Finally a
 * SplashCallback with the same arguments is stored on the scope from composer.t().
 */
package app.layout

import A.x0_2
import Z.C1_2
import android.content.Context
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler as d0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory as i_2
import app.factory.ServiceFactory
import app.live.UpdateRequiredScreen
import app.sync.SplashCallback
import c0.q_2
import com.altaro.app.tv.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import x0.y_2
import ui.splash.SplashComposables
import ui.splash.handleSplashNavigation
import ui.splash.warmUpCacheAfterDelay

fun SplashScreen(onGoHome: U5.a_2, onGoAuth: U5.a_2, onGoActivate: U5.a_2, onGoDateError: U5.k_2, onGoNetworkError: U5.a_2,
        splashViewModel: SplashViewModel?, composer: q_2, changed: Int) {
    composer.c0(1507464018)
    // Each parameter's bits in changed are three apart (mask 6 for onGoHome, 0x30 for onGoAuth,
    // and so on). Where they are 0, the argument is compared: 4 when composer.h returns true and 2
    // when false, so onGoAuth adds 32 or 16.
    var dirty = if ((changed and 6) == 0) (if (composer.h(onGoHome)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onGoAuth)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onGoActivate)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onGoDateError)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(onGoNetworkError)) 16384 else 8192)
    // The splash view-model field is set to 2 without a comparison, the same as the other
    // screens' model parameters.
    if ((0x30000 and changed) == 0) dirty = dirty or 0x10000
    // This is the model the stored SplashCallback receives: the passed one when the body is
    // skipped, otherwise the model this pass used.
    val restartModel: SplashViewModel?
    if ((0x12493 and dirty) == 74898 && composer.E()) {
        // Skipping needs bit 0 of dirty clear and every parameter's 2 bit set (mask 0x12493
        // against 0x12492, written 74898), plus composer.E() returning true. A single field
        // reading only 4 already fails the test.
        composer.V()
        restartModel = splashViewModel
    } else {
        composer.X()
        val updatedDirty: Int
        val model: SplashViewModel
        // Bit 0 of changed together with a false composer.B() takes the passed model without
        // creating one. The model's bits are cleared from the flags in both branches.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            updatedDirty = dirty and 0x70000.inv()
            model = splashViewModel!!
        } else {
            composer.b0(1890788296)
            val owner = W1.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a.a_2.f(owner, composer)
            composer.b0(1729797275)
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory, otherwise from V1.a_2.b. The owner, factory and
            // extras then go to ScreenSupport.createViewModel.
            val extras = if (owner is i_2) owner.defaultViewModelCreationExtras else V1.a_2.b
            val created = ScreenSupport.createViewModel(SplashViewModel::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as SplashViewModel
            updatedDirty = dirty and 0x70000.inv()
        }
        restartModel = model
        composer.q()
        // All eight uiState fields are passed as effect keys, so a change in any one of them
        // restarts the navigation effect.
        val inputs = arrayOfNulls<Any>(8)
        // Only the eight effect inputs read the value. The holder itself goes to the navigation
        // effect, the change check and the dialog content.
        val uiState = c0.r_2.m(model.uiState, composer)
        val context = composer.j(LocalContext) as Context
        // The value read here is cast to UriHandler and is passed only to UpdateRequiredScreen
        // inside the dialog.
        val softwareKeyboard = composer.j(R0.u0_2.r) as d0_2
        inputs[0] = uiState.value.loading
        inputs[1] = uiState.value.goHome
        inputs[2] = uiState.value.goLogin
        inputs[3] = uiState.value.goActivate
        inputs[4] = uiState.value.goDateError
        inputs[5] = uiState.value.goNetworkError
        inputs[6] = uiState.value.maintenance
        inputs[7] = uiState.value.updateAvailable
        composer.a0(262538002)
        // The navigation effect also captures all five callbacks and the context, so any of
        // their fields reading 4 rebuilds it.
        val navigationChanged = ((updatedDirty and 0x70) == 32) or (((updatedDirty and 0x1c00) == 2048) or composer.f(uiState) or
            ((0xe000 and updatedDirty) == 16384) or composer.h(context) or ((updatedDirty and 0x380) == 256) or
            ((updatedDirty and 0xe) == 4))
        // A new lambda is built only when navigationChanged is true or composer.P() returns
        // c0.l_2.a, and it is then passed to composer.l0. Otherwise the value from composer.P() is
        // used as the effect.
        var navigationEffect = composer.P()
        val empty = c0.l_2.a
        if (navigationChanged || navigationEffect == empty) {
            // The wrappers let handleSplashNavigation call onGoDateError with its one argument and
            // the other four callbacks with none.
            val navigation: suspend CoroutineScope.() -> Unit = {
                handleSplashNavigation({ onGoDateError(it) }, { onGoNetworkError() }, { onGoActivate() }, { onGoHome() }, { onGoAuth() }, uiState, context)
            }
            navigationEffect = navigation
            composer.l0(navigationEffect)
        }
        composer.p(false)
        c0.r_2.h(inputs, navigationEffect as U5.n_2, composer)
        val base = q0.m_2.a
        val fillMax = x0_2.c
        val center = q0.c_2.u
        val boxPolicy = A.u_2.d(center, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = q0.a_2.d(composer, fillMax)
        composer.e0()
        if (composer.S) composer.k(Q0.f_2.b) else composer.o0()
        c0.r_2.F(Q0.f_2.e, composer, boxPolicy)
        c0.r_2.F(Q0.f_2.d, composer, boxLocals)
        c0.r_2.w(composer, boxHash, Q0.f_2.f)
        c0.r_2.B(composer, Q0.f_2.g)
        c0.r_2.F(Q0.f_2.c, composer, boxModifier)
        // The request is built from the context with c set to a fixed number and l set to true. It
        // is passed, with the full-size modifier, to u.y_2.c before the logo content is laid out.
        val request = T3.h_2(context)
        request.c = 2131230961
        request.l = true
        u.y_2.c(J3.r_2.i(request.a(), composer), null, fillMax, null, O0.g_2.a, 0f, null, composer, 25008, 104)
        A.b_2.a(fillMax, center, false, SplashComposables.logoContent, composer, 3126, 4)
        composer.a0(-1697828723)
        // The dialog is composed only while updateAvailable or maintenance is true (maintenance with
        // its title and message), and its focus effect runs once per appearance.
        if (uiState.value.updateAvailable || uiState.value.maintenance) {
            composer.a0(-1697830493)
            val remembered = composer.P()
            // The requester is made once and then reused from composer.P(), so the focus effect
            // and the dialog content hold the same object while the dialog stays.
            val dialogRequester = (if (remembered == empty) j3.a_2.q(composer) else remembered) as FocusRequester
            composer.p(false)
            val unit = F5.r_2.a
            composer.a0(-1697828463)
            var focusEffect = composer.P()
            if (focusEffect == empty) {
                // warmUpCacheAfterDelay is the effect's only call and gets the dialog's requester.
                // Once built, the lambda is reused rather than rebuilt.
                val focus: suspend CoroutineScope.() -> Unit = { warmUpCacheAfterDelay(dialogRequester) }
                focusEffect = focus
                composer.l0(focusEffect)
            }
            composer.p(false)
            c0.r_2.e(focusEffect as U5.n_2, composer, unit)
            val dialogColor = y_2.d(4279900718L)
            val dialogModifier = x0_2.o(base, 420f)
            val shape = H.e_2.b(24f)
            composer.a0(-1697825143)
            var onDismiss = composer.P()
            // The dismiss callback is created once and never rebuilt.
            if (onDismiss == empty) {
                onDismiss = ServiceFactory(17)
                composer.l0(onDismiss)
            }
            composer.p(false)
            // The title is maintenanceTitle whenever maintenance is true, even when an update is
            // also available. The body is UpdateRequiredScreen, given the requester, the state
            // holder, the UriHandler value and the context.
            C1_2.a(onDismiss as U5.a_2, SplashComposables.confirmButton, dialogModifier, null, null,
                if (uiState.value.maintenance) SplashComposables.maintenanceTitle else SplashComposables.title,
                k0.j_2.c(664949894, UpdateRequiredScreen(dialogRequester, uiState, softwareKeyboard, context), composer), shape,
                dialogColor, 0L, 0L, 0L, 0f, null, composer, 102433206, 0, 15896)
        }
        composer.p(false)
        composer.p(true)
    }
    // When composer.t() returns a scope, its d field gets a SplashCallback built from the same
    // callbacks, changed and restartModel. With a null scope nothing is stored.
    val scope = composer.t()
    if (scope != null) {
        scope.d = SplashCallback(onGoHome, onGoAuth, onGoActivate, onGoDateError, onGoNetworkError, restartModel, changed)
    }
}
