package app.zenrenor

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.data.local.entity.AccountEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Focus job over the account list: the scroll to the current account, the wait until the grid has placed its card and
 * 100 ms more, the focus request (retried once after 200 ms), or with no accounts a 200 ms wait before [action] takes
 * the focus.
 */
class SwitchAccountJob(
    val repository: LazyGridState,
    val accounts: List<Any?>,
    val action: FocusRequester,
    val accountsState: MutableState<Any?>,
    val switchingState: MutableState<Any?>,
    val switchedState: MutableState<Any?>,
    val indexState: MutableIntState,
) {
    suspend operator fun invoke() {
        val i2: Int
        // If the account list is null, nothing runs, not even the switching flag.
        if ((accountsState.value as List<*>?) != null) {
            switchingState.value = true
            // Once an account has been focused, a non-empty list falls through and ends without
            // moving focus again.
            if ((switchedState.value as Boolean)) {
                // Already switched
            } else {
                val value = accountsState.value as List<*>
                if (value.isNotEmpty()) {
                    // Scroll to the current account (or the first one) before focusing it
                    val raw = value.indexOfFirst { (it as AccountEntity).isCurrent }
                    // If no account is current, the index is 0. If the current one is at 3, the
                    // list scrolls to 3 and that entry is focused.
                    i2 = if (raw == -1) 0 else raw
                    indexState.intValue = i2
                    // Index 0 needs no scroll, so it goes straight to the wait.
                    if (i2 > 0) {
                        repository.scrollToItem(i2)
                    }
                    // The grid composes its cards when it is laid out: the card's requester is attached once the grid has
                    // laid out this list and placed that card.
                    snapshotFlow { repository.layoutInfo.run { totalItemsCount == accounts.size && visibleItemsInfo.any { it.index == i2 } } }
                        .first { it }
                    delay(100L)
                    return attemptSwitch(i2)
                }
            }

            val value2 = accountsState.value as List<*>
            // With no accounts, focus goes to action after 200 ms.
            if (value2.isEmpty()) {
                delay(200L)
                action.requestFocus()
            }
        }
    }

    private suspend fun attemptSwitch(i2: Int) {
        try {
            // An index at or past the end of accounts skips the request, and switchedState stays
            // unchanged.
            if (i2 < accounts.size) {
                (accounts.get(i2) as FocusRequester).requestFocus()
                switchedState.value = true
            }
            return
        } catch (e: Exception) {
            // Focus failed; retry after a short delay
        }
        // A failed first request is retried once after 200 ms. finishSwitch has no catch, so a
        // second failure propagates.
        delay(200L)
        return finishSwitch(i2)
    }

    private fun finishSwitch(i2: Int) {
        if (i2 < accounts.size) {
            (accounts.get(i2) as FocusRequester).requestFocus()
            switchedState.value = true
        }
    }
}
