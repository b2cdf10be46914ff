/*
 * Jumps the pager straight to its first page, without animation, when launched.
 */
package app.series.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollCoroutine(
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(0)
    }
}
