package app.zenrenor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import coroutines.CoroutineBuilders
import results.ResultChecks
import runtime.CounterState
import app.layout.ListScrollUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Restores focus to the item at the saved page index after 100 ms, but only when every guard below
 * passes.
 */
class RefreshSelectionJob(
    val items: List<Any?>,
    val loadingState: MutableState<Any?>,
    val refreshingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val emptyState: MutableState<Any?>,
    val busyState: MutableState<Any?>,
    val uiState: MutableState<Any?>,
    val enabledState: MutableState<Any?>,
    val itemsState: MutableState<Any?>,
    val pageIndexState: CounterState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val itemsValue = itemsState
        val pageIndexValue = pageIndexState
        val loadingValue = loadingState
        val refreshingValue = refreshingState
        val errorValue = errorState
        val emptyValue = emptyState
        val busyValue = busyState
        val uiValue = uiState
        val enabledValue = enabledState
        return RefreshSelectionJob(items, loadingValue, refreshingValue, errorValue, emptyValue, busyValue, uiValue, enabledValue, itemsValue, pageIndexValue, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as RefreshSelectionJob).invokeSuspend(kotlin.Unit)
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
            // Only restore focus when no dialog or overlay is active and focus restoring is enabled
            if ((loadingState.value as Boolean) || (refreshingState.value as Boolean) || (errorState.value as Boolean) ||
                (emptyState.value as Boolean) || (busyState.value as Boolean) || (uiState.value as PlaylistUiState).isError ||
                !(enabledState.value as Boolean)
            ) {
                return kotlin.Unit
            }
            // Emptiness is checked on itemsState's list, but the focus target is taken from items.
            val list = itemsState.value as List<*>?
            if (list == null || list.isEmpty()) return kotlin.Unit
            step = 1
            // The guards run only before this delay and are not rechecked after it.
            val delayResult = CoroutineBuilders.delay(100L, this)
            if (delayResult == suspended) return suspended
        }
        val g = pageIndexState.getIntValue()
        // The saved index is clamped to the items range. For example, with 5 items, 7 becomes 4
        // and -1 becomes 0.
        val index = ListScrollUtils.coerceIn(g, 0, items.size - 1)
        if (index < items.size) {
            (items.get(index) as FocusRequester).requestFocus()
        }
        return kotlin.Unit
    }
}
