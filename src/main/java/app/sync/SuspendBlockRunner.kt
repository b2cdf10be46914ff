/*
 * Runs the wrapped suspend block; the CoroutineScope receiver goes unused.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class SuspendBlockRunner(
    private val block: suspend () -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        block()
    }
}
