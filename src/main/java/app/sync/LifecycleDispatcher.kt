/*
 * Reacts to lifecycle events in one of two ways, chosen by the integer kind given at construction:
 * kind 0 tracks a foreground flag and counts resumes, and any other kind does one-time setup on
 * ON_CREATE. Target and payload are untyped and cast inside each branch, so pairing a kind with
 * the wrong argument types throws a ClassCastException at the first cast that runs.
 */
package app.sync

import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import c.g_2
import c.w_2
import c0.W
import androidx.compose.runtime.MutableIntState as c0_2
import com.altaro.app.tv.MainActivity

class LifecycleDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // Pausing clears the flag; a resume while it is cleared bumps the counter.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val foreground = target as androidx.compose.runtime.MutableState<Boolean>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Nothing here sets the flag back to true, so a resume counts only while
                        // the flag is false. For example, pause then resume moves the counter from
                        // 3 to 4.
                        if (!foreground.value) {
                            val resumeCount = payload as c0_2
                            resumeCount.intValue = resumeCount.intValue + 1
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> foreground.value = false
                    else -> Unit
                }
            }

            // Hands the activity's back-invoked dispatcher to the holder once the activity is created.
            else -> {
                // Both casts run on every event, not only on ON_CREATE.
                val holder = target as w_2
                val activity = payload as MainActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    val dispatcher: OnBackInvokedDispatcher = g_2.a.a(activity)
                    holder.e = dispatcher
                    holder.d(holder.g)
                }
            }
        }
    }
}
