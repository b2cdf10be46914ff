/*
 * Stores the eligible remote message in state as trialMessage; null leaves state untouched.
 */
package app.sync

import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.collectEligibleMessage() {
    val msg = remoteMessageManager.getEligibleMessage()
    if (msg != null) {
        _state.update { it.copy(trialMessage = msg) }
    }
}
