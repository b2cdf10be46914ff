/*
 * When isError holds true and shouldReset is set, waits 300 ms and then calls v0.w_2.a with the
 * focus requester.
 */
package app.player.ui

import c0.W
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPlayerReset(
    @JvmField val shouldReset: Boolean,
    @JvmField val playerDelegate: androidx.compose.ui.focus.FocusRequester,
    @JvmField val isError: W
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!(isError.value as Boolean) || !shouldReset) {
            return
        }
        delay(300L)
        // Any exception from that call is swallowed, so the coroutine still ends normally.
        try {
            v0.w_2.a(playerDelegate)
        } catch (e: Exception) {
        }
    }
}
