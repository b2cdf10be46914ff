/*
 * Composable lambda that calls ComposeComponents.LabeledTextField again with the twelve values it
 * captured and three int flag words. It uses only the composer passed as the first argument and
 * ignores the second. The constructor takes these values in the same order LabeledTextField
 * receives them, except that the three ints come after the composer in the call.
 */
package app.zenrenor;

import app.layout.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledTextFieldContent implements Function2<Object, Object, Object> {
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onAction;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final boolean singleLine;
    /**
     * The first two ints go through c0.r_2.I before the call; the third, defaultFlags, is passed
     * on as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public LabeledTextFieldContent(String str, Function1 function1, String str2, androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester, boolean z, boolean z2, Function0 function0, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, boolean z3, int i, int i2, int i3) {
        this.label = str;
        this.onValueChange = function1;
        this.value = str2;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.enabled = z;
        this.readOnly = z2;
        this.onAction = function0;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.keyboardController = keyboardController;
        this.singleLine = z3;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // Only the first flag word gets bit 0 forced on.
        int flags = c0.r_2.I(this.changedFlags | 1);
        // The second word goes to c0.r_2.I unchanged, so stored values of 0 and 0 enter as 1 and
        // 0.
        int flags1 = c0.r_2.I(this.changedFlags1);
        boolean z = this.singleLine;
        // Unlike the other two words, defaultFlags is handed to LabeledTextField directly, without
        // passing through c0.r_2.I.
        int defaults = this.defaultFlags;
        ComposeComponents.LabeledTextField(this.label, this.onValueChange, this.value, this.modifier, this.focusRequester,
                this.enabled, this.readOnly, this.onAction, this.keyboardOptions, this.keyboardActions,
                this.keyboardController, z, composer, flags, flags1, defaults);
        return Unit.INSTANCE;
    }
}
