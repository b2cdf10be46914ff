package ui.splash

import kotlinx.coroutines.delay
import v0.w_2

suspend fun warmUpCacheAfterDelay(cache: w_2) {
        // If the calling coroutine is cancelled during the 500 ms wait, the warm-up call never
        // runs.
        delay(500)
        w_2.a(cache)
}
