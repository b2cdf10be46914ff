/*
 * Runs once in a coroutine: when auto-dismiss is on for the stream's type, it sets dismissed,
 * launches ComponentFactory for the item, waits 800 ms and then calls navController.n() if a
 * controller exists.
 */
package app.player.ui

import android.content.Context
import androidx.navigation.G_2
import c0.W
import app.layout.ComponentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDismissAction(
    val streamType: String,
    val context: Context,
    val itemId: String?,
    val itemUrl: String?,
    val navController: G_2?,
    val movieEnabled: W,
    val seriesEnabled: W,
    val liveEnabled: W,
    val autoDismissEnabled: W,
    val dismissed: W
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True when auto-dismiss is switched off for this stream type
        val typeDisabled: Boolean
        // Matching ignores case, so "Movie" and "MOVIE" both use movieEnabled; any other type
        // counts as disabled and returns early.
        if (streamType.equals("movie", true)) {
            typeDisabled = !(movieEnabled.value as Boolean)
        } else if (streamType.equals("series", true)) {
            typeDisabled = !(seriesEnabled.value as Boolean)
        } else if (streamType.equals("live", true)) {
            typeDisabled = !(liveEnabled.value as Boolean)
        } else {
            typeDisabled = true
        }
        if (typeDisabled || !(autoDismissEnabled.value as Boolean)) {
            return
        }
        dismissed.value = true
        // itemId and itemUrl are asserted non-null only here, after dismissed is already true, so
        // a null throws with the flag still set.
        ComponentFactory.launch(context, itemId!!, itemUrl!!)
        delay(800L)
        if (navController != null) {
            navController!!.n()
        }
    }
}
