/*
 * Renders one of two Compose bodies from a single three-argument function, picked by variant,
 * which each constructor fixes. Variant 0 reads an AdminUiState from stateHolder inside a
 * container node. It shows a loading body when loading with no devices, and otherwise a list whose
 * item builder is a remembered DeviceListItems. Variant 1 renders a settings item whose subtitle
 * depends on stateHolder and selectedState, with a remembered StateActions over callback as its
 * click handler. Both bodies skip their work when the flag bits in p2 and composer.E() allow it.
 */
package app.ui.admin

import A.m0_2
import A.o0_2
import A.x0_2

import Z.x1_2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import com.altaro.app.tv.ui.admin.AdminViewModel

import actions.StateActions
import app.layout.UiHelpers
import lists.DeviceListItems
import theme.Palette

/**
 * Composable content shared by two call sites: the admin device list ([variant] 0)
 * and a settings item ([variant] 1).
 */
class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the constructors set this: 0 by the AdminViewModel form, 1 by the FocusRequester form.
     * invoke treats any value other than 0 as variant 1.
     */
    val variant: Int
    val stateHolder: MutableState<*>
    /**
     * Holds the AdminViewModel in variant 0 and the FocusRequester in variant 1. invoke casts it
     * back per variant, so a mismatch throws ClassCastException.
     */
    val viewModel: Any?
    val selectedState: MutableState<*>
    val callback: MutableState<*>

    constructor(first: MutableState<*>, second: AdminViewModel, third: MutableState<*>, fourth: MutableState<*>) {
        variant = 0
        stateHolder = first
        viewModel = second
        selectedState = third
        callback = fourth
    }

    constructor(first: FocusRequester, second: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>) {
        variant = 1
        viewModel = first
        stateHolder = second
        selectedState = third
        callback = fourth
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val padding = p0 as m0_2
                val composer = p1 as c0.q_2
                val state = (p2 as Number).toInt()
                // Fills the low flag bits only when bits 2 and 4 are both clear: 4 if
                // composer.f(padding) is true, 2 otherwise. Example: p2 = 16 with f false gives
                // 18.
                val resultState = if ((state and 6) == 0) state or (if (composer.f(padding)) 4 else 2) else state
                // Skips only when bits 16 and 2 are set, bit 1 is clear, and composer.E() is true.
                // 18 masks to 18 and can skip, while 20 (f true) masks to 16 and always renders.
                if ((resultState and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val content = q0.m_2.a
                    val fill = x0_2.c
                    val take = A.b_2.p(fill, padding)
                    val measurePolicy = A.u_2.d(q0.c_2.f, false)
                    val subject = java.lang.Long.hashCode(composer.T)
                    val asMap = composer.l()
                    val materialized = q0.a_2.d(composer, take)
                    val factory = Q0.f_2.b
                    // Box container node with the padded, full-size modifier.
                    composer.e0()
                    // k(factory) runs when composer.S is true, and o0() runs otherwise. The F, w
                    // and B calls that follow hand over the measure policy, the map from l(), the
                    // hash of composer.T and the materialized modifier, and the branch ends with
                    // p(true).
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy)
                    c0.r_2.F(Q0.f_2.d, composer, asMap)
                    c0.r_2.w(composer, subject, Q0.f_2.f)
                    c0.r_2.B(composer, Q0.f_2.g)
                    c0.r_2.F(Q0.f_2.c, composer, materialized)
                    val body = A.y_2.b
                    val uiState = stateHolder
                    // The loading body appears only while loading with an empty device list. Once
                    // devices exist, the list stays visible even if loading is still true.
                    if ((uiState.value as AdminUiState).loading && (uiState.value as AdminUiState).devices.isEmpty()) {
                        composer.a0(1925313324)
                        x1_2.a(body.e(content, q0.c_2.u), Palette.accent, 0.0f, 0L, 0, composer, 48, 28)
                        composer.p(false)
                    } else {
                        composer.a0(1925474059)
                        val inset = 16f
                        val contentPadding = o0_2(inset, inset, inset, inset)
                        val spaceBy = A.m_2.h(10f)
                        composer.a0(754855905)
                        val ensurePagesFor = composer.f(uiState)
                        val model = viewModel as AdminViewModel
                        val ensureAnchorVisible = ensurePagesFor or composer.h(model)
                        var rememberedValue2 = composer.P()
                        // The non-short-circuit or makes composer.h(model) run even when
                        // composer.f(uiState) is true. A new DeviceListItems is stored when either
                        // call reports true or the stored value is the sentinel c0.l_2.a;
                        // otherwise the stored one is reused.
                        if (ensureAnchorVisible || rememberedValue2 === c0.l_2.a) {
                            rememberedValue2 = DeviceListItems(model, uiState, selectedState, callback, 2)
                            composer.l0(rememberedValue2)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val address = rememberedValue2 as Function1<Any?, Unit>
                        composer.p(false)
                        // fill, contentPadding (16 on every side), spaceBy (10) and the item
                        // builder address go to W5.a_2.a; 24966 and 490 pass through unchanged.
                        W5.a_2.a(fill, null, contentPadding, false, spaceBy, null, null, false, null, address, composer, 24966, 490)
                        composer.p(false)
                    }
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val itemScope = p0 as C.d_2
                val composer = p1 as c0.q_2
                val state = (p2 as Number).toInt()
                // Skips only when bit 16 is set, bit 1 is clear and composer.E() is true. For
                // example, 16 can skip while 17 always renders.
                if ((state and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val title = UiHelpers.stringResource(2131820791, composer)
                    val label: Int
                    // 2131820758 is chosen only when stateHolder holds true and
                    // UiHelpers.isSet(selectedState) is true; every other case uses 2131820785.
                    // stateHolder.value must be a Boolean or the cast throws.
                    if ((stateHolder.value as Boolean) && UiHelpers.isSet(selectedState)) {
                        composer.a0(311832229)
                        label = 2131820758
                    } else {
                        composer.a0(311833608)
                        label = 2131820785
                    }
                    val subtitle = UiHelpers.stringResource(label, composer)
                    composer.p(false)
                    val icon = V.a_2.h0()
                    composer.a0(311840761)
                    var remembered = composer.P()
                    // StateActions is built once, when the stored value is the sentinel, and no
                    // key is checked. A change to callback therefore does not rebuild it.
                    if (remembered === c0.l_2.a) {
                        remembered = StateActions(callback, 16)
                        composer.l0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    composer.p(false)
                    UiHelpers.settingsItem(title, subtitle, icon, viewModel as FocusRequester, onClick, composer, 27648, 0)
                }
                return Unit
            }
        }
    }
}
