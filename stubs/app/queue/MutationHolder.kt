// Stand-in that compiles and never runs: Compose's MutatorMutex state (the pending mutator and its lock) for app/queue/PriorityMutation.
package app.queue

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationHolder {
    val pending = AtomicReference<PriorityEntry?>(null)
    val lock = Mutex()
}

class PriorityEntry(val priority: MutatePriority, val job: Job)
