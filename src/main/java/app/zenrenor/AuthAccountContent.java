/*
 * Holds every argument for one call to ComposeComponents.AccountFormDialog and repeats that call
 * each time it is invoked with a composer and a change value. The account, focus flag, four
 * callbacks and view model pass through unchanged, and only the stored flags are adjusted first.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.ComposeComponents;
import com.altaro.app.tv.data.local.entity.AccountEntity;
import com.altaro.app.tv.ui.auth.AuthViewModel;

public final class AuthAccountContent implements Function2 {
    public final AccountEntity account;
    public final boolean focused;
    public final Function0 onClick;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onPlay;
    public final AuthViewModel authViewModel;
    public final int flags;
    public final int extraFlags;

    public AuthAccountContent(AccountEntity account, boolean focused, Function0 onClick, Function0 onEdit, Function0 onDelete, Function0 onPlay, AuthViewModel authViewModel, int flags, int extraFlags) {
        this.account = account;
        this.focused = focused;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onPlay = onPlay;
        this.authViewModel = authViewModel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // U5.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be a c0.q_2 and the change value a Number. The next line only checks
        // the change value, throwing on null or a non-Number, and ignores it otherwise.
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Number) changedArg).getClass();
        // flags is ORed with 1 before going to c0.r_2.I, so 4 goes in as 5 and 5 stays 5;
        // extraFlags is passed as given.
        int updateChangedFlags = c0.r_2.I(this.flags | 1);
        ComposeComponents.AccountFormDialog(this.account, this.focused, this.onClick, this.onEdit, this.onDelete, this.onPlay, this.authViewModel, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
