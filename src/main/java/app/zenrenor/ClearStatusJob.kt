package app.zenrenor

import androidx.compose.runtime.MutableState
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import coroutines.CoroutineBuilders
import results.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Resumable job. step 0 means not started and step 1 means resumed after the delay. Any other
 * value throws.
 */
class ClearStatusJob(
    val uiState: MutableState<Any?>,
    val model: PlaylistViewModel,
    val messageState: MutableState<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var viewModel: PlaylistViewModel? = null
    var messageHolder: MutableState<Any?>? = null
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val viewModel = this.model
        return ClearStatusJob(uiState, viewModel, messageState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ClearStatusJob).invokeSuspend(kotlin.Unit)
    }

    // Shows the current status message for four seconds, then clears it from the view and the UI state.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val holder: MutableState<Any?>
        val vm: PlaylistViewModel
        // After the delay, the view model and message holder come back from fields because locals
        // do not survive suspension.
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            holder = this.messageHolder!!
            vm = this.viewModel!!
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // With no status message the job ends at once, and neither the message state nor the
            // UI state is touched.
            val message = (uiState.value as PlaylistUiState).statusMessage ?: return kotlin.Unit
            holder = messageState
            holder.value = message
            vm = model
            this.viewModel = model
            this.messageHolder = holder
            step = 1
            val delayResult = CoroutineBuilders.delay(4000L, this)
            if (delayResult == suspended) {
                return suspended
            }
        }
        holder.value = null
        val g = vm.mutableUiState
        // Retries until compareAndSet succeeds, so an update another writer makes between the read
        // and the write is not overwritten.
        while (true) {
            val value = g.value
            if (g.compareAndSet(value, (value as PlaylistUiState).copy(null, false))) {
                break
            }
        }
        return kotlin.Unit
    }
}
