/*
 * Bumps a Compose int state so its readers see a new value every 30 seconds.
 */
package app.live

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class RefreshTicker(
    private val counter: MutableIntState,
) {
    // Increments the counter every 30 seconds until cancelled.
    suspend fun run() {
        // Waits first, so nothing changes at start.
        delay(30_000)
        while (true) {
            counter.intValue = counter.intValue + 1
            delay(30_000)
        }
    }
}
