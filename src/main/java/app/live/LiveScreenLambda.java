/*
 * One class with two roles chosen by kind. Kind 0 builds the dialog body column; any other kind
 * builds the surrounding surface, runs a RequestFocusEffect on the field requester and nests a
 * kind 0 copy of itself inside. The body shows, in order, a lock icon, a title string, a text
 * field bound to selectedId, an optional message from itemsState, a confirm button and a dismiss
 * button. Focus is routed through three requesters: modifier for the field, contentModifier for
 * confirm and rowModifier for cancel, each passed to key handlers. isLoading, selectedId and
 * itemsState are handed to InputChangeAction, KeyboardEffect and ConfirmAction.
 */
package app.live;

import Z.A2_2;
import Z.C1_2;
import Z.s2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.dialog.ConfirmAction;
import app.focus.FocusHandlers;
import app.keys.KeyEventHandlers;
import app.layout.ComposeUiHelpers;
import app.layout.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 implementation for LiveScreenLambda.
 */
public final class LiveScreenLambda implements Function2 {
    /**
     * 0 selects the body branch; every other value selects the surface branch.
     */
    public final int kind;
    /**
     * FocusRequester of the text field; it is also passed to RequestFocusEffect, ConfirmAction and
     * the confirm button's key handler.
     */
    public final FocusRequester modifier;
    public final androidx.compose.ui.platform.SoftwareKeyboardController stateHolder;
    public final String categoryId;
    public final Function0 onCategoryClick;
    public final String searchText;
    /**
     * FocusRequester of the confirm button; the field's and the cancel button's key handlers
     * receive it.
     */
    public final FocusRequester contentModifier;
    public final Function0 onRefresh;
    /**
     * FocusRequester of the cancel button; the confirm button's key handler receives it.
     */
    public final FocusRequester rowModifier;
    /**
     * Holds the text shown in the field; ConfirmAction and InputChangeAction also receive it.
     */
    public final MutableState selectedId;
    /**
     * Boolean shared by the field key handler, value-change action, keyboard effect and confirm
     * action; when true, fieldFlag is false.
     */
    public final MutableState isLoading;
    /**
     * Must hold a String, never null: the body calls length() on it and shows it under the field
     * when it is non-empty.
     */
    public final MutableState itemsState;

    public LiveScreenLambda(FocusRequester focusrequester, androidx.compose.ui.platform.SoftwareKeyboardController holder, String s, Function0 function0, String s1, FocusRequester focusrequester1, Function0 function02, FocusRequester focusrequester2, MutableState as, MutableState as1, MutableState as2, int kind) {
        this.kind = kind;
        this.modifier = focusrequester;
        this.stateHolder = holder;
        this.categoryId = s;
        this.onCategoryClick = function0;
        this.searchText = s1;
        this.contentModifier = focusrequester1;
        this.onRefresh = function02;
        this.rowModifier = focusrequester2;
        this.selectedId = as;
        this.isLoading = as1;
        this.itemsState = as2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every size, spacing and focus modifier in both branches starts from companion.
        androidx.compose.ui.Modifier companion = q0.m_2.a;
        // Each cached callback below is rebuilt only when composer.P() returns this value, or when
        // a tracked input reports a change through composer.f. The new callback is then passed to
        // composer.l0 and used from then on.
        Object empty = c0.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) p1;
                    // Same short path as in LiveScreenHost: when the low two bits of p2 equal 2
                    // and composer.E() is true, only composer.V() runs.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Dialog body column
                        androidx.compose.ui.Modifier paddedModifier = A.b_2.q(companion, 25);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = q0.c_2.D;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, horizontalAlignment, composer, 48);
                        int compoundKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                        androidx.compose.ui.Modifier materializedModifier = q0.a_2.d(composer, paddedModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = Q0.f_2.b;
                        composer.e0();
                        // composer.S chooses between composer.k(nodeFactory) and composer.o0().
                        // The column's policy, locals, key and modifier are then set through
                        // c0.r_2 in a fixed order.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, columnPolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, compoundKey, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materializedModifier);
                        androidx.compose.ui.graphics.vector.ImageVector lockIcon = ComposeUiHelpers.lockIcon();
                        long textColor = x0.r_2.e;
                        Z.o0_2.b(lockIcon, null, A.x0_2.l(companion, 42), textColor, composer, 3504, 0);
                        // Also reused as the confirm button's corner size, so changing it alters
                        // both this gap and the button shape.
                        float spacing = 12;
                        A.b_2.e(composer, A.x0_2.f(companion, spacing));
                        A2_2.b(UiHelpersKt.stringResource(2131820684, composer), null, textColor, T4.d_2.O(19), null, f1.k_2.v, null, 0L, null,
                                new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
                        A.b_2.e(composer, A.x0_2.f(companion, 20));
                        androidx.compose.ui.graphics.Brush dialogStyle = LiveScreenStyles.dialogStyle;
                        MutableState textState = selectedId;
                        String text = (String) textState.getValue();
                        MutableState flagState = isLoading;
                        // Inverse of isLoading: it is false while isLoading holds true. The cast
                        // assumes isLoading never holds null.
                        boolean fieldFlag = !(Boolean) flagState.getValue();
                        // Shared by the text field and the confirm button so that both are 300
                        // wide.
                        float fieldWidth = 300;
                        androidx.compose.ui.Modifier widthModifier = A.x0_2.o(companion, fieldWidth);
                        FocusRequester fieldFocus = this.modifier;
                        androidx.compose.ui.Modifier fieldFocusModifier = v0.d_2.k(widthModifier, fieldFocus);
                        composer.a0(-1925224913);
                        androidx.compose.ui.platform.SoftwareKeyboardController holder = this.stateHolder;
                        boolean holderChanged = composer.f(holder);
                        Object fieldKeyHandler = composer.P();
                        FocusRequester confirmFocus = contentModifier;
                        // Rebuilt whenever the keyboard controller changes, so the handler is not
                        // left holding an earlier controller. It also captures isLoading and the
                        // confirm requester.
                        if (holderChanged || fieldKeyHandler == empty) {
                            fieldKeyHandler = new KeyEventHandlers(1, flagState, holder, confirmFocus);
                            composer.l0(fieldKeyHandler);
                        }
                        Function1 onFieldKey = (Function1) fieldKeyHandler;
                        composer.p(false);
                        androidx.compose.ui.Modifier fieldModifier = I0.c_2.f(fieldFocusModifier, onFieldKey);
                        g1.r_2 visualTransformation = new g1.r_2();
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = I.KeyboardTypeOptions.of(8, 0, 123);
                        composer.a0(-1925242116);
                        Object valueChange = composer.P();
                        MutableState messageState = itemsState;
                        // Guarded only by the empty check, so it is created once. It receives
                        // isLoading, selectedId and itemsState with mode 0.
                        if (valueChange == empty) {
                            valueChange = new InputChangeAction(flagState, textState, messageState, 0);
                            composer.l0(valueChange);
                        }
                        Function1 onValueChange = (Function1) valueChange;
                        composer.p(false);
                        Z.n1_2.a(text, onValueChange, fieldModifier, false, fieldFlag, null, LiveComposableSingletons.fieldLabel, null,
                                LiveComposableSingletons.fieldIcon, null, null, null, null, false, visualTransformation, keyboardOptions, null,
                                true, 0, 0, null, null, null, composer, 102236208, 12779520, 0, 8208040);
                        // The current isLoading value is the extra argument given to c0.r_2.e
                        // together with the keyboard effect; the focus effect in the other branch
                        // passes Unit instead.
                        Boolean flagValue = (Boolean) flagState.getValue();
                        composer.a0(-1925162439);
                        boolean holderChangedForEffect = composer.f(holder);
                        Object keyboardEffect = composer.P();
                        if (holderChangedForEffect || keyboardEffect == empty) {
                            keyboardEffect = new KeyboardEffect(holder, flagState, null);
                            composer.l0(keyboardEffect);
                        }
                        Function2 keyboardBlock = (Function2) keyboardEffect;
                        composer.p(false);
                        c0.r_2.e(keyboardBlock, composer, flagValue);
                        composer.a0(-1925152816);
                        // The 8-unit gap and the message text appear only when itemsState holds a
                        // non-empty string; with an empty string both are skipped.
                        if (((String) messageState.getValue()).length() > 0) {
                            A.b_2.e(composer, A.x0_2.f(companion, 8));
                            A2_2.b((String) messageState.getValue(), null, x0.r_2.f, T4.d_2.O(12), null, null, null, 0L, null,
                                    new m1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546);
                        }
                        composer.p(false);
                        A.b_2.e(composer, A.x0_2.f(companion, 18));
                        composer.a0(-1925137368);
                        // The non-short-circuit | makes composer.f run for all four inputs
                        // (holder, categoryId, onCategoryClick, searchText) even after one of them
                        // has already reported a change.
                        boolean holderChangedForConfirm = composer.f(holder);
                        String categoryId = this.categoryId;
                        boolean categoryChanged = holderChangedForConfirm | composer.f(categoryId);
                        Function0 onCategoryClick = this.onCategoryClick;
                        boolean clickChanged = categoryChanged | composer.f(onCategoryClick);
                        String searchText = this.searchText;
                        boolean anyChanged = clickChanged | composer.f(searchText);
                        Object confirmAction = composer.P();
                        if (anyChanged || confirmAction == empty) {
                            // Also captures the field requester and the three shared states, but
                            // none of those is part of the change check above.
                            confirmAction = new ConfirmAction(holder, categoryId, onCategoryClick, searchText, fieldFocus, flagState, textState, messageState);
                            composer.l0(confirmAction);
                        }
                        Function0 onConfirm = (Function0) confirmAction;
                        composer.p(false);
                        androidx.compose.ui.Modifier confirmFocusModifier = v0.d_2.k(A.x0_2.o(companion, fieldWidth), confirmFocus);
                        composer.a0(-1925115004);
                        Object confirmKeyHandler = composer.P();
                        FocusRequester cancelFocus = this.rowModifier;
                        // Created once. It receives code 10 with the field requester and the
                        // cancel requester, linking confirm to its two neighbours.
                        if (confirmKeyHandler == empty) {
                            confirmKeyHandler = new FocusHandlers(10, fieldFocus, cancelFocus);
                            composer.l0(confirmKeyHandler);
                        }
                        Function1 onConfirmKey = (Function1) confirmKeyHandler;
                        composer.p(false);
                        androidx.compose.ui.Modifier confirmModifier = I0.c_2.f(confirmFocusModifier, onConfirmKey);
                        androidx.compose.foundation.shape.RoundedCornerShape buttonShape = H.e_2.b(spacing);
                        androidx.compose.foundation.layout.PaddingValues buttonPadding = Z.y_2.a;
                        C1_2.b(onConfirm, confirmModifier, false, buttonShape, Z.y_2.a(x0.y_2.d(4290190364L), 0L, composer, 14), null, null, null, null,
                                LiveComposableSingletons.confirmContent, composer, 805306368, 484);
                        A.b_2.e(composer, A.x0_2.f(companion, 8));
                        androidx.compose.ui.Modifier cancelFocusModifier = v0.d_2.k(companion, cancelFocus);
                        composer.a0(-1925057251);
                        Object cancelKeyHandler = composer.P();
                        if (cancelKeyHandler == empty) {
                            // The cancel button's handler receives only the confirm requester,
                            // with mode 0, so its key handling points back toward confirm.
                            cancelKeyHandler = new FocusKeyAction(confirmFocus, 0);
                            composer.l0(cancelKeyHandler);
                        }
                        Function1 onCancelKey = (Function1) cancelKeyHandler;
                        composer.p(false);
                        androidx.compose.ui.Modifier cancelModifier = I0.c_2.f(cancelFocusModifier, onCancelKey);
                        k0.e_2 dismissContent = LiveComposableSingletons.dismissContent;
                        // Dismiss gets onRefresh directly, with no cached wrapper, so a new
                        // onRefresh takes effect on the next build.
                        C1_2.j(onRefresh, cancelModifier, false, null, null, null, null, null, null, dismissContent, composer, 805306368, 508);
                        // Every composer.a0 group above has already been closed by
                        // composer.p(false); this final call comes after all the column's
                        // children.
                        composer.p(true);
                    }
                    return unit;
                }
            // Any kind other than 0 lands here; LiveScreenHost passes 1.
            default:
                {
                    c0.q_2 composer = (c0.q_2) p1;
                    if ((3 & ((Number) p2).intValue()) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        composer.a0(528997881);
                        Object focusEffect = composer.P();
                        // Created once with the field requester. Its extra argument below is Unit,
                        // unlike the isLoading value used for the keyboard effect.
                        if (focusEffect == empty) {
                            focusEffect = new RequestFocusEffect(this.modifier, null);
                            composer.l0(focusEffect);
                        }
                        Function2 focusBlock = (Function2) focusEffect;
                        composer.p(false);
                        c0.r_2.e(focusBlock, composer, unit);
                        // Dialog surface hosting the body column
                        androidx.compose.ui.Modifier surfaceModifier = A.x0_2.o(companion, 360);
                        // The surface is 360 wide, wider than the 300 used for the field and
                        // confirm button inside the body.
                        androidx.compose.foundation.shape.RoundedCornerShape surfaceShape = H.e_2.b(18);
                        long surfaceColor = x0.y_2.d(4279900698L);
                        androidx.compose.foundation.BorderStroke border = u.y_2.a(1, x0.r_2.c(0.2F, x0.r_2.e));
                        MutableState flagState = isLoading;
                        MutableState messageState = itemsState;
                        // The nested instance gets kind 0 and the same fields, so the body branch
                        // sees the same requesters and states as this surface.
                        s2_2.a(surfaceModifier, surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, border,
                                k0.j_2.c(-139555660,
                                new LiveScreenLambda(this.modifier, this.stateHolder, this.categoryId, this.onCategoryClick, this.searchText, contentModifier, onRefresh, this.rowModifier, selectedId, flagState, messageState, 0), composer), composer,
                                14156166, 56);
                    }
                    return unit;
                }
        }
    }
}
