/*
 * Brings focus to the season chosen by the counter. It clamps the counter, scrolls the pager to
 * that page and waits one frame. It then suspends until that season's name has a focus requester,
 * and focuses it.
 */
package app.series.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.SeasonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SeasonFocusRequestCoroutine(
    val seasons: List<SeasonModel>,
    val pagerState: PagerState,
    val seasonCounter: MutableIntState,
    val focusRequesters: SnapshotStateMap<String, FocusRequester>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clamping throws on an empty season list. With 4 seasons, a counter of 9 scrolls to page
        // 3.
        val index = seasonCounter.intValue.coerceIn(seasons.indices)
        pagerState.scrollToPage(index)
        // Let the scrolled page compose before looking up its focus requester
        withFrameNanos { }
        // If no requester ever appears under that name, the coroutine waits until its scope is
        // cancelled.
        val requester = snapshotFlow { focusRequesters[seasons[index].name] }
            .first { it != null }
        requester?.requestFocus()
    }
}
