package app.zenrenor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.navigation.G_2
import androidx.navigation.NavController
import app.actions.ClickHandler
import app.layout.ComposeComponents
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import app.live.PlaylistActionCallback

/**
 * One playlist card of the grid: focusing it records its index ([indexState]); OK makes it the current playlist
 * and goes home, unless a dialog is open; a long press asks to delete it.
 */
class PlaylistGridLambda(
    private val accounts: List<Any>,
    private val requesters: List<Any?>,
    private val isTv: Boolean,
    private val accountsState: MutableState<List<Any>?>,
    private val viewModel: PlaylistViewModel,
    private val navController: NavController,
    private val indexState: MutableIntState,
    private val headerFocus: FocusRequester,
    private val otherDialogVisible: MutableState<Boolean>,
    private val deleteDialogVisible: MutableState<Boolean>,
    private val selectedAccount: MutableState<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val account = accounts[index] as AccountEntity
        // the first commit's account click: unless a dialog is open, the account becomes the current one, then home
        val onClick = remember(viewModel, account, navController) {
            PlaylistActionCallback(viewModel, account, otherDialogVisible, deleteDialogVisible, G_2(navController))
        }
        val onLongClick = remember(account) { ClickHandler(account, selectedAccount, deleteDialogVisible, 4) }
        ComposeComponents.AccountCard(
            account,
            Modifier.focusRequester(requesters[index] as FocusRequester).onFocusChanged { if (it.isFocused) indexState.intValue = index },
            { onClick() },
            onLongClick
        )
    }
}
