/*
 * Runs a block as a mutation that yields to, or cancels, others sharing a MutationHolder. The
 * caller's entry replaces the pending one unless that one has higher priority, the replaced job is
 * cancelled, and the block then runs under the holder's lock.
 */
package app.queue

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

suspend fun <T> CoroutineScope.priorityMutation(
    priority: MutatePriority,
    holder: MutationHolder,
    block: suspend () -> T
): T {
    val entry = PriorityEntry(priority, coroutineContext[Job]!!)
    while (true) {
        val current = holder.pending.get()
        // Equal priority does not throw, so a newer mutation cancels an older one of the same
        // priority.
        if (current != null && entry.priority < current.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // If another caller changed pending in between, the set fails and the loop checks again.
        if (holder.pending.compareAndSet(current, entry)) {
            current?.job?.cancel()
            break
        }
    }
    return holder.lock.withLock {
        try {
            block()
        } finally {
            // Clear the pending entry only while it is still this one.
            @Suppress("ControlFlowWithEmptyBody")
            while (!holder.pending.compareAndSet(entry, null) && holder.pending.get() == entry) {
            }
        }
    }
}
