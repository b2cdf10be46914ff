/*
 * Builds two settings cards from one Function2 whose kind picks the layout. Kind 1 and the default
 * branch each draw a bordered container through s2_2.a. As content, each passes a new
 * SettingsComposable of kind 0 or 2 carrying the same callbacks, focus requester and state. Kinds
 * 0 and 2 pass an ImageVector and two resource strings into one group, then two V.c_2.q entries
 * into a second group. They differ only in icon, resource ids, group key and the kind of the
 * FlagToggle they remember.
 */
package app.sync;

import A.x0_2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Z.A2_2;
import Z.s2_2;

import app.dispatch.FlagToggle;

public final class SettingsComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 2 build the content, 1 wraps kind 0, and every other
     * value wraps kind 2.
     */
    public final int kind;
    public final Function0 onClickA;
    public final Function0 onClickB;
    /**
     * Used only by the second V.c_2.q call of kinds 0 and 2. The first call receives null in that
     * slot.
     */
    public final FocusRequester colors;
    /**
     * Read as a Boolean for the first entry and handed to a FlagToggle for the second. A
     * non-Boolean value makes the cast throw.
     */
    public final MutableState adminState;

    public SettingsComposable(Function0 onClickA, Function0 onClickB, FocusRequester colors, MutableState adminState, int kind) {
        this.kind = kind;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.colors = colors;
        this.adminState = adminState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) o;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and composer.E() returns true, in which case composer.V() is called instead. For
                // example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always builds.
                if ((((Number) o1).intValue() & 3) != 2 || !composer.E()) {
                    Modifier modifierCompanionD1 = q0.m_2.a;
                    float size = 20;
                    // Every modifier in this branch starts from q0.m_2.a, so nothing from an outer
                    // modifier is carried in.
                    Modifier rowPadding = A.b_2.r(modifierCompanionD1, size, 18);
                    MeasurePolicy rowMeasurePolicyA = A.C_2.a(A.m_2.c, q0.c_2.D, composer, 48);
                    // Each group follows one order: read the hash of composer.T and composer.l(),
                    // call e0, then call k(groupOperation) when composer.S is true or o0()
                    // otherwise. After that, the Q0.f_2 members e, d, f, g and c are applied with
                    // the measure policy, the l() map, the hash and the modifier.
                    int compositeHash = Long.hashCode(composer.T);
                    CompositionLocalMap compositionContext = composer.l();
                    Modifier paddedModifier = q0.a_2.d(composer, rowPadding);
                    // The result is discarded. The call only throws if Q0.g_2.g is null, before
                    // Q0.f_2.b is read.
                    Q0.g_2.g.getClass();
                    Function0 groupOperation = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(groupOperation);
                    } else {
                        composer.o0();
                    }
                    Function2 function2 = Q0.f_2.e;
                    c0.r_2.F(function2, composer, rowMeasurePolicyA);
                    Function2 function22 = Q0.f_2.d;
                    c0.r_2.F(function22, composer, compositionContext);
                    Integer compositeHashBoxed = compositeHash;
                    Function2 function23 = Q0.f_2.f;
                    c0.r_2.w(composer, compositeHashBoxed, function23);
                    Function1 function24 = Q0.f_2.g;
                    c0.r_2.B(composer, function24);
                    Function2 function25 = Q0.f_2.c;
                    c0.r_2.F(function25, composer, paddedModifier);
                    ImageVector homeIcon = y4.C_2.z();
                    long primaryColor = x0.r_2.e;
                    Modifier iconModifier = x0_2.l(modifierCompanionD1, 36);
                    Z.o0_2.b(homeIcon, null, iconModifier, primaryColor, composer, 3504, 0);
                    A.b_2.e(composer, x0_2.f(modifierCompanionD1, 10));
                    // Both strings come from V.e_2.b0 with the composer. The second uses
                    // x0.r_2.c(0.6F, primaryColor), size 12 against the first's 18, and an m1.k_2
                    // built from 3.
                    A2_2.b(V.e_2.b0(2131820699, composer), null, primaryColor, T4.d_2.O(18), null, f1.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    A2_2.b(V.e_2.b0(2131820700, composer), A.b_2.u(modifierCompanionD1, 0.0F, 4, 0.0F, 0.0F, 13), x0.r_2.c(0.6F, primaryColor), T4.d_2.O(12), null, null, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
                    // The second group builds its modifier through j3.a_2.p from the same value 20
                    // and 1.0F. Its measure policy comes from A.s0_2.a rather than the first
                    // group's A.C_2.a.
                    Modifier columnModifier = j3.a_2.p(modifierCompanionD1, size, composer, modifierCompanionD1, 1.0F);
                    MeasurePolicy columnMeasurePolicyA = A.s0_2.a(A.m_2.e, q0.c_2.A, composer, 54);
                    int compositeHash2 = Long.hashCode(composer.T);
                    CompositionLocalMap compositionContext2 = composer.l();
                    Modifier paddedModifier2 = q0.a_2.d(composer, columnModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(groupOperation);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(function2, composer, columnMeasurePolicyA);
                    c0.r_2.F(function22, composer, compositionContext2);
                    // j3.a_2.s takes the second hash with function23 and function24, where the
                    // first group called c0.r_2.w and c0.r_2.B separately.
                    j3.a_2.s(compositeHash2, composer, function23, composer, function24);
                    c0.r_2.F(function25, composer, paddedModifier2);
                    // First entry: a string from V.e_2.b0, onClickA, null for the focus requester,
                    // and adminState's current Boolean, passed with the flags 0 and 20.
                    V.c_2.q(V.e_2.b0(2131820992, composer), this.onClickA, null, (Boolean) this.adminState.getValue(), null, composer, 0, 20);
                    A.b_2.e(composer, x0_2.o(modifierCompanionD1, 12));
                    String strStringResource = V.e_2.b0(2131820877, composer);
                    // The a0 call with this fixed key and the p(false) below bracket the lookup of
                    // the remembered FlagToggle. Kind 2 uses its own key.
                    composer.a0(1022239906);
                    Object rememberedValue = composer.P();
                    // A FlagToggle for adminState with kind 22 is built only when composer.P()
                    // returns c0.l_2.a, and it is then passed to l0. Any other returned object is
                    // used as the callback as it is.
                    if (rememberedValue == c0.l_2.a) {
                        rememberedValue = new FlagToggle(this.adminState, 22);
                        composer.l0(rememberedValue);
                    }
                    composer.p(false);
                    // Second entry: onClickB, the colors focus requester, false in the slot that
                    // got adminState above, and the remembered FlagToggle.
                    V.c_2.q(strStringResource, this.onClickB, this.colors, false, (Function0) rememberedValue, composer, 24960, 8);
                    // There is one p(true) for each of the two e0 calls above, so the counts stay
                    // equal.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
            case 1: {
                c0.q_2 composer = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.E()) {
                    float size = 18;
                    // The surface shape and the border shape both come from H.e_2.b(18), built as
                    // two separate objects.
                    Shape shape = H.e_2.b(size);
                    long containerColor = x0.y_2.d(4279900698L);
                    Modifier widthModifier = x0_2.d(x0_2.p(q0.m_2.a, Float.NaN, 260), 1.0F);
                    // The border is built from 1 and x0.r_2.c(0.1F, x0.r_2.e). Its brush is read
                    // back and passed to u.y_2.i along with the border and the shape.
                    BorderStroke border = u.y_2.a(1, x0.r_2.c(0.1F, x0.r_2.e));
                    Shape borderShape = H.e_2.b(size);
                    Brush borderBrush = border.getBrush();
                    Modifier borderedModifier = u.y_2.i(widthModifier, border, borderBrush, borderShape);
                    // The content is a new kind 0 instance carrying this instance's callbacks,
                    // focus requester and state, wrapped by k0.j_2.c with the key -377414805.
                    s2_2.a(borderedModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, k0.j_2.c(-377414805, new SettingsComposable(this.onClickA, this.onClickB, this.colors, this.adminState, 0), composer), composer, 12583296, 120);
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
            case 2: {
                c0.q_2 composer = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.E()) {
                    Modifier modifierCompanionD12 = q0.m_2.a;
                    float size = 20;
                    Modifier rowPadding = A.b_2.r(modifierCompanionD12, size, 18);
                    MeasurePolicy rowMeasurePolicyA = A.C_2.a(A.m_2.c, q0.c_2.D, composer, 48);
                    int compositeHash = Long.hashCode(composer.T);
                    CompositionLocalMap compositionContext = composer.l();
                    Modifier paddedModifier = q0.a_2.d(composer, rowPadding);
                    Q0.g_2.g.getClass();
                    Function0 groupOperation = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(groupOperation);
                    } else {
                        composer.o0();
                    }
                    Function2 function2 = Q0.f_2.e;
                    c0.r_2.F(function2, composer, rowMeasurePolicyA);
                    Function2 function22 = Q0.f_2.d;
                    c0.r_2.F(function22, composer, compositionContext);
                    Integer compositeHashBoxed = compositeHash;
                    Function2 function23 = Q0.f_2.f;
                    c0.r_2.w(composer, compositeHashBoxed, function23);
                    Function1 function24 = Q0.f_2.g;
                    c0.r_2.B(composer, function24);
                    Function2 function25 = Q0.f_2.c;
                    c0.r_2.F(function25, composer, paddedModifier);
                    // Kind 2 differs from kind 0 only in this icon, the ids 2131820916 and
                    // 2131820917, the group key and the FlagToggle kind. Its two entries use the
                    // same ids as kind 0.
                    ImageVector refreshIcon = V.a_2.c0();
                    long primaryColor = x0.r_2.e;
                    Modifier size36 = x0_2.l(modifierCompanionD12, 36);
                    Z.o0_2.b(refreshIcon, null, size36, primaryColor, composer, 3504, 0);
                    A.b_2.e(composer, x0_2.f(modifierCompanionD12, 10));
                    A2_2.b(V.e_2.b0(2131820916, composer), null, primaryColor, T4.d_2.O(18), null, f1.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    A2_2.b(V.e_2.b0(2131820917, composer), A.b_2.u(modifierCompanionD12, 0.0F, 4, 0.0F, 0.0F, 13), x0.r_2.c(0.6F, primaryColor), T4.d_2.O(12), null, null, null, 0L, null, new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
                    Modifier columnModifier = j3.a_2.p(modifierCompanionD12, size, composer, modifierCompanionD12, 1.0F);
                    MeasurePolicy columnMeasurePolicyA = A.s0_2.a(A.m_2.e, q0.c_2.A, composer, 54);
                    int compositeHash2 = Long.hashCode(composer.T);
                    CompositionLocalMap compositionContext2 = composer.l();
                    Modifier paddedModifier2 = q0.a_2.d(composer, columnModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(groupOperation);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(function2, composer, columnMeasurePolicyA);
                    c0.r_2.F(function22, composer, compositionContext2);
                    j3.a_2.s(compositeHash2, composer, function23, composer, function24);
                    c0.r_2.F(function25, composer, paddedModifier2);
                    V.c_2.q(V.e_2.b0(2131820992, composer), this.onClickA, null, (Boolean) this.adminState.getValue(), null, composer, 0, 20);
                    A.b_2.e(composer, x0_2.o(modifierCompanionD12, 12));
                    String strStringResource = V.e_2.b0(2131820877, composer);
                    composer.a0(837860061);
                    Object rememberedValue = composer.P();
                    if (rememberedValue == c0.l_2.a) {
                        // This is the same remember step as in kind 0, but the FlagToggle gets
                        // kind 23, so the second entry's callback differs between the two cards.
                        rememberedValue = new FlagToggle(this.adminState, 23);
                        composer.l0(rememberedValue);
                    }
                    composer.p(false);
                    V.c_2.q(strStringResource, this.onClickB, this.colors, false, (Function0) rememberedValue, composer, 24960, 8);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.E()) {
                    float size = 18;
                    Shape shape = H.e_2.b(size);
                    long containerColor = x0.y_2.d(4279900698L);
                    Modifier widthModifier = x0_2.d(x0_2.p(q0.m_2.a, Float.NaN, 260), 1.0F);
                    BorderStroke border = u.y_2.a(1, x0.r_2.c(0.1F, x0.r_2.e));
                    Shape borderShape = H.e_2.b(size);
                    Brush borderBrush = border.getBrush();
                    Modifier borderedModifier = u.y_2.i(widthModifier, border, borderBrush, borderShape);
                    // Wraps kind 2 with the key 434129456, where kind 1 wraps kind 0. Everything
                    // else here matches kind 1.
                    s2_2.a(borderedModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, k0.j_2.c(434129456, new SettingsComposable(this.onClickA, this.onClickB, this.colors, this.adminState, 2), composer), composer, 12583296, 120);
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
        }
    }
}
