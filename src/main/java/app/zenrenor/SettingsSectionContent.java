/*
 * Compose content that draws one of the two buttons of a confirm dialog. One is a delete button
 * whose click runs DeleteAccountAction. The other is a button whose click runs a FlagUpdateAction
 * built from the same dialogVisible and selectedAccount states. invoke either skips or builds a
 * button rounded with radius 12, whose border width and color follow one of the two focused
 * states. Variant 0 draws the flag button when reversed and the delete button otherwise, and
 * variant 1 does the opposite. Click handlers are stored in the composer so the same instance is
 * reused across recompositions.
 */
package app.zenrenor;

import app.sync.FlagUpdateAction;
import com.altaro.app.tv.data.local.entity.AccountEntity;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

// Variants 0 and 1 draw the two dialog buttons; reversedOrder swaps which of them carries the focus requester.
public final class SettingsSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors. The viewModel-first one gives 1 and the focusRequester-first
     * one gives 0, so argument order alone picks the variant.
     */
    public final int variant;
    public final boolean reversedOrder;
    public final PlaylistViewModel viewModel;
    public final AccountEntity account;
    /**
     * Goes to whichever button is drawn when reversedOrder is true, in both variants.
     * secondInteractionSource goes to the button drawn when it is false.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource firstInteractionSource;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.foundation.interaction.MutableInteractionSource secondInteractionSource;
    /**
     * Drives the border of the reversed-order button, while secondFocused drives the other. Each
     * focused state pairs with the interaction source in the same position.
     */
    public final androidx.compose.runtime.State firstFocused;
    public final androidx.compose.runtime.MutableState dialogVisible;
    public final androidx.compose.runtime.MutableState selectedAccount;
    public final androidx.compose.runtime.State secondFocused;

    public SettingsSectionContent(boolean reversedOrder, PlaylistViewModel viewModel, AccountEntity account, androidx.compose.foundation.interaction.MutableInteractionSource firstInteractionSource, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.interaction.MutableInteractionSource secondInteractionSource, androidx.compose.runtime.State firstFocused, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState selectedAccount, androidx.compose.runtime.State secondFocused) {
        this.variant = 1;
        this.reversedOrder = reversedOrder;
        this.viewModel = viewModel;
        this.account = account;
        this.firstInteractionSource = firstInteractionSource;
        this.focusRequester = focusRequester;
        this.secondInteractionSource = secondInteractionSource;
        this.firstFocused = firstFocused;
        this.dialogVisible = dialogVisible;
        this.selectedAccount = selectedAccount;
        this.secondFocused = secondFocused;
    }

    public SettingsSectionContent(boolean reversedOrder, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.interaction.MutableInteractionSource firstInteractionSource, PlaylistViewModel viewModel, AccountEntity account, androidx.compose.foundation.interaction.MutableInteractionSource secondInteractionSource, androidx.compose.runtime.State firstFocused, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState selectedAccount, androidx.compose.runtime.State secondFocused) {
        this.variant = 0;
        this.reversedOrder = reversedOrder;
        this.focusRequester = focusRequester;
        this.firstInteractionSource = firstInteractionSource;
        this.viewModel = viewModel;
        this.account = account;
        this.secondInteractionSource = secondInteractionSource;
        this.firstFocused = firstFocused;
        this.dialogVisible = dialogVisible;
        this.selectedAccount = selectedAccount;
        this.secondFocused = secondFocused;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = F5.r_2.a;
        androidx.compose.runtime.State secondFocusedState = this.secondFocused;
        androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
        androidx.compose.runtime.State firstFocusedState = this.firstFocused;
        boolean reversed = this.reversedOrder;
        androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
        // Sentinel compared with the composer's stored value to tell whether a remembered click
        // handler already exists.
        Object empty = c0.l_2.a;
        switch (this.variant) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.runtime.MutableState selectedAccount = this.selectedAccount;
                    androidx.compose.runtime.MutableState dialogVisible = this.dialogVisible;
                    if (reversed) {
                        // Each branch opens a group keyed by its own integer and ends it with
                        // composer.p(false). The inner pair around the handler is opened and
                        // closed before the button call.
                        composer.a0(1633146381);
                        // Only the flag button gets the focus requester, through v0.d_2.k on the
                        // base modifier. The delete button starts from the bare base modifier.
                        androidx.compose.ui.Modifier focusModifier = v0.d_2.k(modifierCompanion, focusRequester);
                        // When focused, the border is 4 wide in x0.r_2.e. When unfocused, it is 0
                        // wide in x0.r_2.k, so no border shows.
                        float borderWidth = ((Boolean) firstFocusedState.getValue()).booleanValue() ? (float) 4 : 0;
                        long borderColor = ((Boolean) firstFocusedState.getValue()).booleanValue() ? x0.r_2.e : x0.r_2.k;
                        float cornerRadius = 12;
                        // The border and the button both get shapes from H.e_2.b with radius 12,
                        // so the outline follows the button's corners.
                        androidx.compose.ui.Modifier modifier = u.y_2.h(focusModifier, borderWidth, borderColor, H.e_2.b(cornerRadius));
                        androidx.compose.ui.graphics.Shape shape = H.e_2.b(cornerRadius);
                        composer.a0(-224411015);
                        Object remembered = composer.P();
                        // No change keys are checked here. The FlagUpdateAction captures only the
                        // two MutableState objects, so one instance is kept while the composer
                        // holds it, and a new one is built only when the slot is empty.
                        if (remembered == empty) {
                            remembered = new FlagUpdateAction(dialogVisible, selectedAccount, 13);
                            composer.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        k0.e_2 content = DialogButtonContent.firstFlagLabel;
                        Z.C1_2.h(onClick, modifier, false, shape, null, null, null, null, this.firstInteractionSource, content, composer, 905969670);
                        composer.p(false);
                    } else {
                        composer.a0(1634074056);
                        androidx.compose.foundation.layout.PaddingValues contentPadding = Z.y_2.a;
                        // The delete button's colors come from x0.r_2.f with 0L as the second
                        // argument. The flag button passes null in this position.
                        androidx.compose.material3.ButtonColors colors = Z.y_2.a(x0.r_2.f, 0L, composer, 14);
                        float borderWidth = ((Boolean) secondFocusedState.getValue()).booleanValue() ? (float) 4 : 0;
                        long borderColor = ((Boolean) secondFocusedState.getValue()).booleanValue() ? x0.r_2.e : x0.r_2.k;
                        float cornerRadius = 12;
                        androidx.compose.ui.Modifier modifier = u.y_2.h(modifierCompanion, borderWidth, borderColor, H.e_2.b(cornerRadius));
                        androidx.compose.ui.graphics.Shape shape = H.e_2.b(cornerRadius);
                        composer.a0(-224381319);
                        PlaylistViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.h(viewModel);
                        AccountEntity account = this.account;
                        // The non-short-circuit | makes both composer checks run on every pass;
                        // with ||, a true first result would skip the account check. A new
                        // DeleteAccountAction is built when either check reports a change, so a
                        // later click deletes the account now shown, not an earlier one.
                        boolean changed = viewModelChanged | composer.f(account);
                        Object remembered = composer.P();
                        if (changed || remembered == empty) {
                            // Variant 0 of DeleteAccountAction. Variant 1 below behaves the same,
                            // since both branches there are identical.
                            remembered = new DeleteAccountAction(viewModel, account, dialogVisible, selectedAccount, 0);
                            composer.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        k0.e_2 content = DialogButtonContent.firstDeleteLabel;
                        Z.C1_2.b(onClick, modifier, false, shape, colors, null, null, null, this.secondInteractionSource, content, composer, 905969664, 228);
                        composer.p(false);
                    }
                }
                return unit;
            }
            default: {
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    androidx.compose.runtime.MutableState selectedAccount = this.selectedAccount;
                    androidx.compose.runtime.MutableState dialogVisible = this.dialogVisible;
                    if (reversed) {
                        // Variant 1 mirrors variant 0. Here the reversed case draws the delete
                        // button with the first interaction source and focused state, and the
                        // other case draws the flag button that carries the focus requester.
                        composer2.a0(1635103752);
                        androidx.compose.foundation.layout.PaddingValues contentPadding = Z.y_2.a;
                        androidx.compose.material3.ButtonColors colors = Z.y_2.a(x0.r_2.f, 0L, composer2, 14);
                        float borderWidth = ((Boolean) firstFocusedState.getValue()).booleanValue() ? (float) 4 : 0;
                        long borderColor = ((Boolean) firstFocusedState.getValue()).booleanValue() ? x0.r_2.e : x0.r_2.k;
                        float cornerRadius = 12;
                        androidx.compose.ui.Modifier modifier = u.y_2.h(modifierCompanion, borderWidth, borderColor, H.e_2.b(cornerRadius));
                        androidx.compose.ui.graphics.Shape shape = H.e_2.b(cornerRadius);
                        composer2.a0(-224348103);
                        PlaylistViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer2.h(viewModel);
                        AccountEntity account = this.account;
                        boolean changed = viewModelChanged | composer2.f(account);
                        Object remembered = composer2.P();
                        if (changed || remembered == empty) {
                            // Same keying as in variant 0: rebuilt when the view model or account
                            // changes, or when nothing is stored yet.
                            remembered = new DeleteAccountAction(viewModel, account, dialogVisible, selectedAccount, 1);
                            composer2.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer2.p(false);
                        k0.e_2 content = DialogButtonContent.secondDeleteLabel;
                        Z.C1_2.b(onClick, modifier, false, shape, colors, null, null, null, this.firstInteractionSource, content, composer2, 905969664, 228);
                        composer2.p(false);
                    } else {
                        composer2.a0(1636065837);
                        androidx.compose.ui.Modifier focusModifier = v0.d_2.k(modifierCompanion, focusRequester);
                        float borderWidth = ((Boolean) secondFocusedState.getValue()).booleanValue() ? (float) 4 : 0;
                        long borderColor = ((Boolean) secondFocusedState.getValue()).booleanValue() ? x0.r_2.e : x0.r_2.k;
                        float cornerRadius = 12;
                        androidx.compose.ui.Modifier modifier = u.y_2.h(focusModifier, borderWidth, borderColor, H.e_2.b(cornerRadius));
                        androidx.compose.ui.graphics.Shape shape = H.e_2.b(cornerRadius);
                        composer2.a0(-224316839);
                        Object remembered = composer2.P();
                        if (remembered == empty) {
                            // Passes code 14 where variant 0 passes 13, and uses secondFlagLabel
                            // content instead of firstFlagLabel.
                            remembered = new FlagUpdateAction(dialogVisible, selectedAccount, 14);
                            composer2.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer2.p(false);
                        k0.e_2 content = DialogButtonContent.secondFlagLabel;
                        Z.C1_2.h(onClick, modifier, false, shape, null, null, null, null, this.secondInteractionSource, content, composer2, 905969670);
                        composer2.p(false);
                    }
                }
                return unit;
            }
        }
    }
}
