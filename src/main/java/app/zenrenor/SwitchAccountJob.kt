package app.zenrenor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.data.local.entity.AccountEntity
import coroutines.CoroutineBuilders
import grid.AccountRepository2
import results.ResultChecks
import runtime.CounterState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Focus job over the account list. step 1 resumes after the scroll, 2 after the 100 ms wait, 3
 * after the 200 ms retry wait, and 4 after the empty-list wait.
 */
class SwitchAccountJob(
    val repository: AccountRepository2,
    val accounts: List<Any?>,
    val action: FocusRequester,
    val accountsState: MutableState<Any?>,
    val switchingState: MutableState<Any?>,
    val switchedState: MutableState<Any?>,
    val indexState: CounterState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var index = 0
    var step = 0

    /**
     * Each run gets a fresh instance with the same captured inputs, and index and step start at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val accountsValue = accountsState
        val switchingValue = switchingState
        val switchedValue = switchedState
        val indexValue = indexState
        return SwitchAccountJob(repository, accounts, action, accountsValue, switchingValue, switchedValue, indexValue, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SwitchAccountJob).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var i2: Int

        if (step == 1) {
            ResultChecks.throwOnFailure(result)
            i2 = index
            return afterIndexCheck(i2, suspended)
        }
        if (step == 2) {
            ResultChecks.throwOnFailure(result)
            i2 = index
            return attemptSwitch(i2, suspended)
        }
        if (step == 3) {
            ResultChecks.throwOnFailure(result)
            i2 = index
            return finishSwitch(i2)
        }
        if (step == 4) {
            ResultChecks.throwOnFailure(result)
            action.requestFocus()
            return kotlin.Unit
        }
        if (step != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultChecks.throwOnFailure(result)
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
                    indexState.setIntValue(i2)
                    // Index 0 needs no scroll, so it goes straight to the wait.
                    if (i2 > 0) {
                        index = i2
                        step = 1
                        if (AccountRepository2.scrollToItem(repository, (index as Number).toInt(), this) == suspended) {
                            return suspended
                        }
                    }
                    return afterIndexCheck(i2, suspended)
                }
            }

            val value2 = accountsState.value as List<*>
            // With no accounts, focus goes to action after 200 ms.
            if (value2.isEmpty()) {
                step = 4
                if (CoroutineBuilders.delay(200L, this) == suspended) {
                    return suspended
                }
                action.requestFocus()
                return kotlin.Unit
            }
        }
        return kotlin.Unit
    }

    private fun afterIndexCheck(i2: Int, suspended: Any): Any? {
        index = i2
        step = 2
        if (CoroutineBuilders.delay(100L, this) == suspended) {
            return suspended
        }
        return attemptSwitch(i2, suspended)
    }

    private fun attemptSwitch(i2: Int, suspended: Any): Any? {
        try {
            // An index at or past the end of accounts skips the request, and switchedState stays
            // unchanged.
            if (i2 < accounts.size) {
                (accounts.get(i2) as FocusRequester).requestFocus()
                switchedState.value = true
            }
            return kotlin.Unit
        } catch (e: Exception) {
            // Focus failed; retry after a short delay
        }
        // A failed first request is retried once after 200 ms. finishSwitch has no catch, so a
        // second failure propagates.
        index = i2
        step = 3
        if (CoroutineBuilders.delay(200L, this) == suspended) {
            return suspended
        }
        return finishSwitch(i2)
    }

    private fun finishSwitch(i2: Int): Any? {
        if (i2 < accounts.size) {
            (accounts.get(i2) as FocusRequester).requestFocus()
            switchedState.value = true
        }
        return kotlin.Unit
    }
}
