/*
 * Draws an input dialog through short-named calls on a c0.q_2. A backdrop kind lays out one box
 * node and places a panel from Z.s2_2.a. That panel's content is a nested instance of this class
 * with a content kind, sharing the same label, FocusRequester, state and callbacks. A content kind
 * lays out a column with the label, a text field showing the String in state, and a row of two
 * buttons. The first button gets onClick directly, and the second gets a NonBlankCallback built
 * over onValueChange and state.
 */
package app.zenrenor;

import app.live.StateUpdateCallback;

// Composable bodies of the text input dialog: kinds 0 and 2 draw the dialog content
// (label, text field and two buttons), kinds 1 and 3 draw the dimmed backdrop with the panel.
public final class SettingsScreenContent2 implements U5.Function2 {
    public final String label;
    /**
     * Despite its name, this holds the FocusRequester that the content kinds attach to the text
     * field's modifier through v0.d_2.k.
     */
    public final androidx.compose.ui.focus.FocusRequester style;
    /**
     * Its value is read as a String for the text field, and the same state object is handed to
     * both callbacks that the content kinds build.
     */
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Fixed at construction and switched on by invoke; any value other than 0, 1 or 2 takes the
     * default backdrop branch.
     */
    public final int kind;

    public SettingsScreenContent2(String label, androidx.compose.ui.focus.FocusRequester style, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onValueChange, int kind) {
        this.kind = kind;
        this.label = label;
        this.style = style;
        this.state = state;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        var focusRequester = this.style;
        var state = this.state;
        var colorConverter = x0.y_2.b;
        // Every branch returns this value, whether it drew anything or not.
        var unit = F5.r_2.a;
        var companion = q0.m_2.a;
        switch (kind) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) p1;
                    // Only when the low two bits of p2 equal 2 and composer.E() returns true does
                    // the branch call V() and emit nothing. For example, p2 = 6 gives 6 & 3 = 2
                    // and may skip, while p2 = 3 always draws.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The same 20 feeds the column modifier here and the row modifier below,
                        // so changing one leaves the other at 20.
                        float spacing = 20;
                        var padding = A.b_2.q(companion, spacing);
                        var columnMeasurePolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
                        // Long.hashCode folds the long T into an int by XOR of its two halves: T =
                        // 0x100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        var localMap = composer.l();
                        var materialized = q0.a_2.d(composer, padding);
                        Q0.g_2.g.getClass();
                        var factory = Q0.f_2.b;
                        // e0 opens the column node, and the branch on S picks k(factory) or o0().
                        // One of the two p(true) calls at the end pairs with this e0, and the
                        // other pairs with the row's e0.
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        // The Q0.f_2 values e, d, f, g and c are applied in this order, and the
                        // same order is used again for the row and for the backdrop box.
                        var setMeasurePolicy = Q0.f_2.e;
                        c0.r_2.F(setMeasurePolicy, composer, columnMeasurePolicy);
                        var setLocalMap = Q0.f_2.d;
                        c0.r_2.F(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        var setCompositeKeyHash = Q0.f_2.f;
                        c0.r_2.w(composer, keyHash, setCompositeKeyHash);
                        var setMods = Q0.f_2.g;
                        c0.r_2.B(composer, setMods);
                        var setModifier = Q0.f_2.c;
                        c0.r_2.F(setModifier, composer, materialized);
                        long color = x0.r_2.e;
                        long fontSize = T4.d_2.O(16);
                        var fontWeight = f1.k_2.x;
                        // The label is drawn in colour x0.r_2.e, with size T4.d_2.O(16) and weight
                        // f1.k_2.x.
                        Z.A2_2.b(label, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                200064, 0, 131026);
                        A.b_2.e(composer, A.x0_2.f(companion, 16));
                        // The value is read on every invocation, so the field shows whatever
                        // String the state holds at that moment; a non-String value throws
                        // ClassCastException.
                        String value = (String) state.getValue();
                        var textFieldModifier = v0.d_2.k(A.x0_2.d(companion, 1.0F), focusRequester);
                        Z.g1_2 textFieldDefaults = Z.g1_2.a;
                        // accent yellow
                        long accentColor = x0.y_2.d(4294956544L);
                        // This is derived from the label colour with factor 0.15F, so changing
                        // color also changes the value here.
                        long selectionColor = x0.r_2.c(0.15F, color);
                        // The accent literal appears twice in this call, counting accentColor, and
                        // once more in the button colours, so all three must change together.
                        var textFieldColors = Z.g1_2.c(color, color, 0L, 0L, x0.y_2.d(4294956544L), accentColor, selectionColor, 0L, 0L, composer, 2147477244);
                        float corner = 6;
                        // Corner 6 is shared by the text field and the confirm button, while the
                        // panel uses 12.
                        var shape = H.e_2.b(corner);
                        composer.a0(398791713);
                        Object rememberedOnTextChange = composer.P();
                        var empty = c0.l_2.a;
                        // A new StateUpdateCallback with code 8 is built and stored through l0
                        // only when P() returns c0.l_2.a. Otherwise the object P() returned is
                        // reused, so the callback keeps the state it was first built with.
                        if (rememberedOnTextChange == empty) {
                            rememberedOnTextChange = new StateUpdateCallback(state, 8);
                            composer.l0(rememberedOnTextChange);
                        }
                        var onTextChange = (kotlin.jvm.functions.Function1) rememberedOnTextChange;
                        composer.p(false);
                        Z.n1_2.a(value, onTextChange, textFieldModifier, false, false, null, null, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, shape, textFieldColors, composer, 48, 12582912, 0, 1966072);
                        // The row modifier is built from companion, the shared spacing of 20 and
                        // 1.0F.
                        var rowModifier = j3.a_2.p(companion, spacing, composer, companion, 1.0F);
                        var rowMeasurePolicy = A.s0_2.a(A.m_2.b, q0.c_2.z, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        var rowLocalMap = composer.l();
                        var rowMaterialized = q0.a_2.d(composer, rowModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(setMeasurePolicy, composer, rowMeasurePolicy);
                        c0.r_2.F(setLocalMap, composer, rowLocalMap);
                        j3.a_2.s(rowKeyHash, composer, setCompositeKeyHash, composer, setMods);
                        c0.r_2.F(setModifier, composer, rowMaterialized);
                        // Here the first button's content comes from InputDialogLambdas, while
                        // case 2 takes it from ComposableLambdas.
                        k0.e_2 buttonContent = InputDialogLambdas.cachedLambda7;
                        // onClick is passed as it is, with no check on the entered text.
                        Z.C1_2.j(onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                        A.b_2.e(composer, A.x0_2.o(companion, 8));
                        var buttonDefaults = Z.y_2.a;
                        var buttonColors = Z.y_2.a(x0.y_2.d(4294956544L), 0L, composer, 14);
                        var buttonShape = H.e_2.b(corner);
                        composer.a0(-914019650);
                        var onValueChange = this.onValueChange;
                        // The confirm callback is rebuilt when composer.f reports onValueChange as
                        // changed or nothing is cached yet. Otherwise the earlier NonBlankCallback
                        // is reused, together with whichever onValueChange it captured.
                        boolean changed = composer.f(onValueChange);
                        Object rememberedOnConfirm = composer.P();
                        if (changed || rememberedOnConfirm == empty) {
                            // Code 0 here and 1 in case 2; both wrap onValueChange and the same
                            // state.
                            rememberedOnConfirm = new NonBlankCallback(onValueChange, state, 0);
                            composer.l0(rememberedOnConfirm);
                        }
                        var onConfirm = (kotlin.jvm.functions.Function0) rememberedOnConfirm;
                        composer.p(false);
                        Z.C1_2.b(onConfirm, null, false, buttonShape, buttonColors, null, null, null, null, InputDialogLambdas.cachedLambda8, composer, 805306368, 486);
                        // These two p(true) calls pair with the row's e0 and then with the
                        // column's e0.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    c0.q_2 composer = (c0.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The box modifier combines A.x0_2.c with x0.r_2.b at factor 0.4F, and
                        // x0.y_2.b is passed as the third argument of u.y_2.f.
                        var background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.4F, x0.r_2.b), colorConverter);
                        // The box uses q0.c_2.u with false, and its node is closed by the single
                        // p(true) at the end of this branch.
                        var boxMeasurePolicy = A.u_2.d(q0.c_2.u, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        var localMap = composer.l();
                        var materialized = q0.a_2.d(composer, background);
                        Q0.g_2.g.getClass();
                        var factory = Q0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, boxMeasurePolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materialized);
                        var panelShape = H.e_2.b(12);
                        // Panel background color - dark gray panel
                        long panelColor = x0.y_2.d(4280624421L);
                        // === Panel border + slight highlight border ===
                        var border = u.y_2.a(1, x0.r_2.c(0.12F, x0.r_2.e));
                        // Float.NaN is passed as the first size value and 300 as the second, and
                        // A.b_2.q then applies 16.
                        var panelModifier = A.b_2.q(A.x0_2.p(companion, Float.NaN, 300), 16);
                        var currentStyle = this.style;
                        var currentState = this.state;
                        // On each pass through this branch, a new instance with kind 0 is wrapped
                        // by k0.j_2.c under key -1985242283. It receives the same label,
                        // FocusRequester, state, onClick and onValueChange as this one.
                        Z.s2_2.a(panelModifier, panelShape, panelColor, 0L, 0.0F, 0.0F, border,
                                k0.j_2.c(-1985242283, new SettingsScreenContent2(label, currentStyle, currentState, onClick, this.onValueChange, 0), composer), composer, 14156166, 56);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    c0.q_2 composer = (c0.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        float spacing = 20;
                        var padding = A.b_2.q(companion, spacing);
                        var columnMeasurePolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        var localMap = composer.l();
                        var materialized = q0.a_2.d(composer, padding);
                        Q0.g_2.g.getClass();
                        var factory = Q0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        var setMeasurePolicy = Q0.f_2.e;
                        c0.r_2.F(setMeasurePolicy, composer, columnMeasurePolicy);
                        var setLocalMap = Q0.f_2.d;
                        c0.r_2.F(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        var setCompositeKeyHash = Q0.f_2.f;
                        c0.r_2.w(composer, keyHash, setCompositeKeyHash);
                        var setMods = Q0.f_2.g;
                        c0.r_2.B(composer, setMods);
                        var setModifier = Q0.f_2.c;
                        c0.r_2.F(setModifier, composer, materialized);
                        long color = x0.r_2.e;
                        long fontSize = T4.d_2.O(16);
                        var fontWeight = f1.k_2.x;
                        Z.A2_2.b(label, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                200064, 0, 131026);
                        A.b_2.e(composer, A.x0_2.f(companion, 16));
                        String value = (String) state.getValue();
                        var textFieldModifier = v0.d_2.k(A.x0_2.d(companion, 1.0F), focusRequester);
                        Z.g1_2 textFieldDefaults = Z.g1_2.a;
                        // accent yellow
                        long accentColor = x0.y_2.d(4294956544L);
                        long selectionColor = x0.r_2.c(0.15F, color);
                        var textFieldColors = Z.g1_2.c(color, color, 0L, 0L, x0.y_2.d(4294956544L), accentColor, selectionColor, 0L, 0L, composer, 2147477244);
                        float corner = 6;
                        var shape = H.e_2.b(corner);
                        // Apart from this group key and callback code 18, where case 0 has
                        // 398791713 and 8, this branch follows case 0 step for step.
                        composer.a0(398617473);
                        Object rememberedOnTextChange = composer.P();
                        var empty = c0.l_2.a;
                        if (rememberedOnTextChange == empty) {
                            rememberedOnTextChange = new StateUpdateCallback(state, 18);
                            composer.l0(rememberedOnTextChange);
                        }
                        var onTextChange = (kotlin.jvm.functions.Function1) rememberedOnTextChange;
                        composer.p(false);
                        Z.n1_2.a(value, onTextChange, textFieldModifier, false, false, null, null, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, shape, textFieldColors, composer, 48, 12582912, 0, 1966072);
                        var rowModifier = j3.a_2.p(companion, spacing, composer, companion, 1.0F);
                        var rowMeasurePolicy = A.s0_2.a(A.m_2.b, q0.c_2.z, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        var rowLocalMap = composer.l();
                        var rowMaterialized = q0.a_2.d(composer, rowModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(setMeasurePolicy, composer, rowMeasurePolicy);
                        c0.r_2.F(setLocalMap, composer, rowLocalMap);
                        j3.a_2.s(rowKeyHash, composer, setCompositeKeyHash, composer, setMods);
                        c0.r_2.F(setModifier, composer, rowMaterialized);
                        // The button contents come from ComposableLambdas, where case 0 uses
                        // InputDialogLambdas.
                        k0.e_2 buttonContent = ComposableLambdas.cachedLambda7;
                        Z.C1_2.j(onClick, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                        A.b_2.e(composer, A.x0_2.o(companion, 8));
                        var buttonDefaults = Z.y_2.a;
                        var buttonColors = Z.y_2.a(x0.y_2.d(4294956544L), 0L, composer, 14);
                        var buttonShape = H.e_2.b(corner);
                        composer.a0(-914192930);
                        var onValueChange = this.onValueChange;
                        boolean changed = composer.f(onValueChange);
                        Object rememberedOnConfirm = composer.P();
                        if (changed || rememberedOnConfirm == empty) {
                            // The code is 1 here and 0 in case 0.
                            rememberedOnConfirm = new NonBlankCallback(onValueChange, state, 1);
                            composer.l0(rememberedOnConfirm);
                        }
                        var onConfirm = (kotlin.jvm.functions.Function0) rememberedOnConfirm;
                        composer.p(false);
                        Z.C1_2.b(onConfirm, null, false, buttonShape, buttonColors, null, null, null, null, ComposableLambdas.cachedLambda8, composer, 805306368, 486);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        var background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.4F, x0.r_2.b), colorConverter);
                        var boxMeasurePolicy = A.u_2.d(q0.c_2.u, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        var localMap = composer.l();
                        var materialized = q0.a_2.d(composer, background);
                        Q0.g_2.g.getClass();
                        var factory = Q0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, boxMeasurePolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materialized);
                        var panelShape = H.e_2.b(12);
                        // Panel background color - dark gray panel
                        long panelColor = x0.y_2.d(4280624421L);
                        var border = u.y_2.a(1, x0.r_2.c(0.12F, x0.r_2.e));
                        var panelModifier = A.b_2.q(A.x0_2.p(companion, Float.NaN, 300), 16);
                        var currentStyle = this.style;
                        var currentState = this.state;
                        // This branch nests kind 2 under key 917772402, where case 1 nests kind 0
                        // under -1985242283; it also serves any negative kind or any kind above 2.
                        Z.s2_2.a(panelModifier, panelShape, panelColor, 0L, 0.0F, 0.0F, border,
                                k0.j_2.c(917772402, new SettingsScreenContent2(label, currentStyle, currentState, onClick, this.onValueChange, 2), composer), composer, 14156166, 56);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
