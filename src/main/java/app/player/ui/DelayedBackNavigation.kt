/*
 * Waits 100 ms in a coroutine, then calls navController.n() or, with no controller, finishes the
 * activity; with neither, nothing happens.
 */
package app.player.ui

import android.app.Activity
import androidx.navigation.G_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedBackNavigation(
    val navController: G_2?,
    val activity: Activity?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        if (navController != null) {
            navController!!.n()
        } else if (activity != null) {
            activity!!.finish()
        }
    }
}
