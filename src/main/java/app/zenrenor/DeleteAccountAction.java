/*
 * Callback that confirms an account deletion. It reads the account's id, starts a
 * DeleteAccountCoroutine for that id in the view model's scope, then hides the dialog and clears
 * the selected account. launch returns at once, so both state writes happen without waiting for
 * the coroutine to run. Variant 0 and every other variant take identical steps.
 */
package app.zenrenor;

import com.altaro.app.tv.data.local.entity.AccountEntity;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

public final class DeleteAccountAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final PlaylistViewModel viewModel;
    public final AccountEntity account;
    public final androidx.compose.runtime.MutableState dialogVisible;
    public final androidx.compose.runtime.MutableState selectedAccount;

    public DeleteAccountAction(PlaylistViewModel playlistViewModel, AccountEntity accountEntity, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState selectedAccount, int variant) {
        this.variant = variant;
        this.viewModel = playlistViewModel;
        this.account = accountEntity;
        this.dialogVisible = dialogVisible;
        this.selectedAccount = selectedAccount;
    }

    @Override
    public final Object invoke() {
        final long id;
        PlaylistViewModel playlistViewModel;
        switch (this.variant) {
            case 0:
                // The id is read each time the callback runs, from the account entity captured at
                // construction.
                id = this.account.getId();
                playlistViewModel = this.viewModel;
                // The coroutine runs in viewModelScope with default start, not in a composition
                // scope, so it follows the view model's lifetime rather than that of the UI that
                // built this callback.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAccountCoroutine(playlistViewModel, id, null));
                this.dialogVisible.setValue(Boolean.FALSE);
                this.selectedAccount.setValue(null);
                return F5.r_2.a;
            default:
                id = this.account.getId();
                playlistViewModel = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAccountCoroutine(playlistViewModel, id, null));
                this.dialogVisible.setValue(Boolean.FALSE);
                this.selectedAccount.setValue(null);
                return F5.r_2.a;
        }
    }
}
