/*
 * Builds lifecycle observers that tie screen work to foreground state. One relaunches a pending
 * focus restore on resume. The other attaches an activity-result callback and contract under a
 * registry key on start, hands over any results already waiting for that key, detaches on stop and
 * unregisters the key on destroy.
 */
package app.series.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultContract
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.CallbackAndContract
import androidx.activity.result.keyToCallback
import androidx.activity.result.parsedPendingResults
import androidx.activity.result.pendingResults
import androidx.activity.result.unregister
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Retries the pending focus restore when the screen comes back to the foreground.
internal fun resumeFocusObserver(
    scope: CoroutineScope,
    pendingFocusRestore: MutableState<Boolean>,
    focusKey: MutableState<String?>,
    focusRequesters: Map<String, FocusRequester>
) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        // restoreFocusWithRetry clears this flag when it finishes, so a resume after a completed
        // restore launches nothing.
        if (pendingFocusRestore.value) {
            scope.launch { restoreFocusWithRetry(focusKey, focusRequesters, pendingFocusRestore) }
        }
    }
}

internal fun RetainRegistryEntry(
    registry: ActivityResultRegistry,
    key: String,
    callback: ActivityResultCallback<Any?>,
    contract: ActivityResultContract<Any?, Any?>
) = LifecycleEventObserver { _, event ->
    val state = registry.keyToCallback
    if (Lifecycle.Event.ON_START == event) {
        // The callback is attached again on every start, so results for this key reach it only
        // while the owner is started.
        state[key] = CallbackAndContract(contract, callback)
        // Deliver results that arrived while the owner was stopped.
        val parsedResults = registry.parsedPendingResults
        if (parsedResults.containsKey(key)) {
            val result = parsedResults[key]
            // The result is removed before delivery, so a later start does not deliver it a second
            // time.
            parsedResults.remove(key)
            callback.onActivityResult(result)
        }
        val savedBundle = registry.pendingResults
        val savedResult = savedBundle.getParcelable<ActivityResult>(key)
        if (savedResult != null) {
            savedBundle.remove(key)
            // Only the result code and data were saved for this key, so the contract turns them
            // into the callback's type here.
            val parsed = contract.parseResult(savedResult.resultCode, savedResult.data)
            callback.onActivityResult(parsed)
        }
    } else if (Lifecycle.Event.ON_STOP == event) {
        // Detaching on stop leaves later results waiting until the next start.
        state.remove(key)
    } else if (Lifecycle.Event.ON_DESTROY == event) {
        registry.unregister(key)
    }
}
