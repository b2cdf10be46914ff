package app.live

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The EPG timeline's page turner (its LaunchedEffect body): with more than one page, it shows the next page every
 * 10 s and the first again after the last.
 */
class PlaylistGridLambda(
    private val pages: List<*>,
    private val pageState: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pages.size < 2) return
        while (true) {
            delay(10_000)
            pageState.intValue = (pageState.intValue + 1) % pages.size
        }
    }
}
