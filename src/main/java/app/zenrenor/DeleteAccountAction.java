package app.zenrenor;

import com.altaro.app.tv.data.local.entity.AccountEntity;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

/**
 * Both variants run the same steps, so the variant value passed in never changes what happens. The
 * account's id is read when invoke runs, not when the action is built.
 */
public final class DeleteAccountAction implements U5.a_2 {
    public final int variant;
    public final PlaylistViewModel viewModel;
    public final AccountEntity account;
    public final c0.W dialogVisible;
    public final c0.W selectedAccount;

    public DeleteAccountAction(PlaylistViewModel playlistViewModel, AccountEntity accountEntity, c0.W dialogVisible, c0.W selectedAccount, int variant) {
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
                id = this.account.getId();
                playlistViewModel = this.viewModel;
                // The dialog is hidden and the selection cleared right after this call returns.
                // They are not tied to any result of the deletion.
                o7.B_2.B(androidx.lifecycle.L_2.h(playlistViewModel), null, null, new DeleteAccountCoroutine(playlistViewModel, id, null), 3);
                this.dialogVisible.setValue(Boolean.FALSE);
                this.selectedAccount.setValue(null);
                return F5.r_2.a;
            default:
                id = this.account.getId();
                playlistViewModel = this.viewModel;
                o7.B_2.B(androidx.lifecycle.L_2.h(playlistViewModel), null, null, new DeleteAccountCoroutine(playlistViewModel, id, null), 3);
                this.dialogVisible.setValue(Boolean.FALSE);
                this.selectedAccount.setValue(null);
                return F5.r_2.a;
        }
    }
}
