/*
 * Draws one account tile of a lazy grid and hands it to app.layout.ComposeComponents.AccountCard.
 * invoke takes the item scope, the index, the composer and a flags int, then looks up the account
 * and its focus requester at that index. Four callbacks are built around the tile, and each is
 * reused unless one of the inputs checked for it differs: a focus handler built from
 * lazyListState, a key handler built from defaultItem, isActive and selection, a click action, and
 * a secondary action. All fields are final and set once in the constructor.
 */
package app.zenrenor;

import com.altaro.app.tv.data.local.entity.AccountEntity;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

import java.util.List;

public final class AccountListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Read with the same index as options, so index must be below the size of both lists, or
     * List.get throws IndexOutOfBoundsException.
     */
    public final List accounts;
    public final List options;
    public final boolean isActive;
    public final androidx.compose.runtime.MutableState selection;
    public final PlaylistViewModel viewModel;
    public final androidx.navigation.G_2 navController;
    public final androidx.compose.runtime.MutableIntState lazyListState;
    public final androidx.compose.ui.focus.FocusRequester defaultItem;
    public final androidx.compose.runtime.MutableState editing;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState confirmState;

    public AccountListItemContent(List accounts, List options, boolean isActive, androidx.compose.runtime.MutableState selection, PlaylistViewModel playlistViewModel, androidx.navigation.G_2 navController, androidx.compose.runtime.MutableIntState lazyListState, androidx.compose.ui.focus.FocusRequester defaultItem, androidx.compose.runtime.MutableState editing, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState confirmState) {
        this.accounts = accounts;
        this.options = options;
        this.isActive = isActive;
        this.selection = selection;
        this.viewModel = playlistViewModel;
        this.navController = navController;
        this.lazyListState = lazyListState;
        this.defaultItem = defaultItem;
        this.editing = editing;
        this.dialogState = dialogState;
        this.confirmState = confirmState;
    }

    /**
     * Flag bits are filled in only where the caller left them zero. Bits 6 get 4 or 2 from
     * composer.f(itemScope), and bits 48 get 32 or 16 from composer.d(index). A caller passing 0
     * with both checks false gets 2 | 16 = 18.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        c0.q_2 composer = (c0.q_2) obj3;
        int dirty = ((Number) obj4).intValue();
        if ((dirty & 6) == 0) {
            dirty |= composer.f(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        boolean alwaysChanged = true;
        // (dirty & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 1 is clear.
        // So dirty = 146 passes false and dirty = 18 passes true. On false, AccountCard is not
        // called.
        if (!composer.S(dirty & 1, (dirty & 147) != 146)) {
            composer.V();
            return F5.r_2.a;
        }
        AccountEntity accountEntity = (AccountEntity) this.accounts.get(index);
        composer.a0(1196794470);
        androidx.compose.ui.Modifier focusModifier = v0.d_2.k(q0.m_2.a, (androidx.compose.ui.focus.FocusRequester) this.options.get(index));
        // Remembered handler that records the focused index
        composer.a0(-99934884);
        // Tracing the index bits: 16 gives 16 ^ 48 = 32, so indexChanged is false. 32 gives 16,
        // and the == 32 test makes it true. A caller value of 64 gives 112, which is above 32, so
        // composer.d(index) decides.
        int indexBits = (dirty & 112) ^ 48;
        boolean indexChanged = indexBits > 32 && composer.d(index) || (dirty & 48) == 32;
        Object rememberedFocusHandler = composer.P();
        Object emptySlot = c0.l_2.a;
        // A new handler is built when the index bits say changed or when the object read back is
        // emptySlot. Otherwise the object read back is reused.
        if (indexChanged || rememberedFocusHandler == emptySlot) {
            rememberedFocusHandler = new app.series.detail.FocusedIndexUpdater(index, this.lazyListState, 1);
            composer.l0(rememberedFocusHandler);
        }
        kotlin.jvm.functions.Function1 focusHandler = (kotlin.jvm.functions.Function1) rememberedFocusHandler;
        composer.p(false);
        androidx.compose.ui.Modifier focusTrackedModifier = v0.d_2.u(focusModifier, focusHandler);
        // Remembered key handler for d-pad navigation
        composer.a0(-99930000);
        // Same test as indexChanged, written as a ternary; it calls composer.d(index) a second
        // time when indexBits is above 32.
        boolean keyIndexChanged = (indexBits <= 32 || !composer.d(index)) && (dirty & 48) != 32 ? false : alwaysChanged;
        boolean active = this.isActive;
        // The non-short-circuit | evaluates composer.g and composer.f even when keyIndexChanged is
        // already true. defaultItem is not checked, so a change to it alone keeps the earlier
        // handler.
        boolean activeChanged = composer.g(active) | keyIndexChanged;
        androidx.compose.runtime.MutableState selection = this.selection;
        boolean keyInputsChanged = activeChanged | composer.f(selection);
        Object rememberedKeyHandler = composer.P();
        if (keyInputsChanged || rememberedKeyHandler == emptySlot) {
            rememberedKeyHandler = new DpadKeyHandler(index, this.defaultItem, active, selection);
            composer.l0(rememberedKeyHandler);
        }
        kotlin.jvm.functions.Function1 keyHandler = (kotlin.jvm.functions.Function1) rememberedKeyHandler;
        composer.p(false);
        // Wrapping order: the focus requester from options, then the focus handler, then the key
        // handler, each applied to the previous result.
        androidx.compose.ui.Modifier itemModifier = I0.c_2.e(focusTrackedModifier, keyHandler);
        composer.a0(-99877130);
        PlaylistViewModel playlistViewModel = this.viewModel;
        // editing and dialogState are captured but not checked, so a change to them alone keeps
        // the earlier action.
        boolean actionInputsChanged = composer.h(playlistViewModel) | composer.f(accountEntity) | composer.h(this.navController);
        Object rememberedAction = composer.P();
        androidx.compose.runtime.MutableState dialogState = this.dialogState;
        if (actionInputsChanged || rememberedAction == emptySlot) {
            rememberedAction = new app.live.PlaylistActionCallback(playlistViewModel, accountEntity, this.editing, dialogState, this.navController);
            composer.l0(rememberedAction);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedAction;
        composer.p(false);
        composer.a0(-99858172);
        // Only the account entity is checked. confirmState and dialogState are captured when the
        // handler is built, and 4 is passed as its last argument.
        boolean entityChanged = composer.f(accountEntity);
        Object rememberedSecondaryAction = composer.P();
        if (entityChanged || rememberedSecondaryAction == emptySlot) {
            rememberedSecondaryAction = new app.actions.ClickHandler(accountEntity, this.confirmState, dialogState, 4);
            composer.l0(rememberedSecondaryAction);
        }
        kotlin.jvm.functions.Function0 onSecondaryClick = (kotlin.jvm.functions.Function0) rememberedSecondaryAction;
        composer.p(false);
        app.layout.ComposeComponents.AccountCard(accountEntity, itemModifier, onClick, onSecondaryClick, composer, 0);
        // Matches composer.a0(1196794470); each inner a0 above is closed by its own p(false) right
        // after its callback is stored.
        composer.p(false);
        return F5.r_2.a;
    }
}
