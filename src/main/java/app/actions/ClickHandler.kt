package app.actions

import androidx.compose.runtime.MutableState
import com.altaro.app.tv.data.local.entity.AccountEntity

/** A playlist card's long press (kind 4): that playlist is the one to delete, and the confirm dialog opens. */
class ClickHandler(
    private val account: AccountEntity,
    private val selectedAccount: MutableState<Any?>,
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        selectedAccount.value = account
        dialogVisible.value = true
    }
}
