/*
 * Runs a suspend block, cancelling it with TimeoutCancellationException if it outlasts
 * timeoutMillis.
 */
package app.sync

import kotlinx.coroutines.withTimeout

class TimeoutBlockRunner(
    private val timeoutMillis: Long,
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        withTimeout(timeoutMillis) {
            SuspendBlockRunner(block).run {
                invoke()
            }
        }
    }
}
