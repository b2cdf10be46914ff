package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import coroutines.CoroutineBuilders
import results.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Waits 250 ms, then requests focus once. step 1 means resumed after the delay. A failing request
 * is swallowed.
 */
class DelayedInvokeJob(
    val action: FocusRequester,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return DelayedInvokeJob(action, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DelayedInvokeJob).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            step = 1
            if (CoroutineBuilders.delay(250L, this) == suspended) {
                return suspended
            }
        }
        try {
            action.requestFocus()
        } catch (e: Exception) {
            // Focus request failed
        }
        return kotlin.Unit
    }
}
