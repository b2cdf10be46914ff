/*
 * Recreates the hosting Activity one second later, but only when the flag is set.
 */
package app.zenrenor

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun activityRecreateJob(context: Context, needsRecreationHack: MutableState<Boolean>) {
    if (!needsRecreationHack.value) return
    delay(1000)
    // Unwrap context wrappers until the hosting Activity is found.
    var ctx: Context? = context
    // The loop stops at the first Activity or at a context that is not a wrapper; if no Activity
    // is found, nothing is recreated.
    while (ctx is ContextWrapper && ctx !is Activity) {
        ctx = ctx.baseContext
    }
    (ctx as? Activity)?.recreate()
}
