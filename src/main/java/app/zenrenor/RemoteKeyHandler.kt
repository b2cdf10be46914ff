/*
 * Handles remote-control keys for one row of the VOD category customization lists. Branch 0 serves
 * the movie list and any other branch serves the series list. Keys are handled only on key-down
 * and only while no item is moving. A horizontal key toward the other list cancels the shared
 * pending job and launches a focus job in its place. Up on the first row and Down on the last row
 * are consumed, and every other key is left unhandled.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoteKeyHandler(private val forward: Boolean, private val scope: CoroutineScope, private val index: Int, private val uiState: MutableState<VodCustomizationUiState>, private val pendingJob: MutableState<Job?>, private val viewModel: VodCustomizationViewModel, private val vodRepository: LazyListState, private val categoryCache: SnapshotStateMap<String, FocusRequester>, private val branch: Int) : (KeyEvent) -> Boolean {
    override fun invoke(ev: KeyEvent): Boolean {
        when (branch) {
            0 -> {
                // While movingItemId is set, every key returns false and is left to other
                // handlers.
                val movingId = uiState.value.movingItemId
                if (movingId == null) {
                    val a = ev.type
                    val norm = a == KeyEventType.KeyDown
                    if (norm) {
                        // The forward flag flips the direction: with forward true, Left triggers
                        // the switch on the movie list and Right on the series list.
                        val target = if (forward) Key.DirectionLeft else Key.DirectionRight
                        val code = ev.key
                        if (code == target) {
                            // pendingJob is shared through a MutableState, so cancelling it first
                            // means only the newest focus job keeps running.
                            pendingJob.value?.cancel(null)
                            // This job restores focus in the series list, so leaving the movie
                            // list sideways lands on the last focused series category or on the
                            // first one.
                            val rnl = VodCategorySelectJob(viewModel, vodRepository, categoryCache)
                            pendingJob.value = scope.launch { rnl.run() }
                            return true
                        } else if (code == Key.DirectionUp) {
                            // At the first row, Up is consumed so focus cannot move past the top
                            // of the list.
                            if (index == 0) return true
                        } else if (code == Key.DirectionDown) {
                            // With 10 movie categories, Down is consumed only at index 9; an empty
                            // list gives -1, which matches no row.
                            if (index == uiState.value.movieCategories.size - 1) return true
                        } else return false
                    } else return false
                } else return false
            }
            else -> {
                val movingId = uiState.value.movingItemId
                if (movingId == null) {
                    val a = ev.type
                    val norm = a == KeyEventType.KeyDown
                    if (norm) {
                        val target = if (forward) Key.DirectionRight else Key.DirectionLeft
                        val code = ev.key
                        if (code == target) {
                            pendingJob.value?.cancel(null)
                            val rnl = VodCategoryFocusLambda(viewModel, vodRepository, categoryCache)
                            pendingJob.value = scope.launch { rnl.run() }
                            return true
                        } else if (code == Key.DirectionUp) {
                            if (index == 0) return true
                        } else if (code == Key.DirectionDown) {
                            // The same edge check applies to the series list, using
                            // seriesCategories for its size.
                            if (index == uiState.value.seriesCategories.size - 1) return true
                        } else return false
                    } else return false
                } else return false
            }
        }
        // Up or Down away from the list edges falls through to here, and returning false lets the
        // default focus move happen.
        return false
    }
}
