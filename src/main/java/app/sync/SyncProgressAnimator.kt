package app.sync

import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Smoothly advances the sync progress toward the target in small steps,
 * capped just below the target so the bar never reaches it on its own.
 */
suspend fun CoroutineScope.animateSyncProgress(
    model: HomeViewModel,
    targetProgress: Float,
) {
    while (isActive) {
        delay(150)
        val cur = model._state.value.syncProgress
        // Within 0.01 of the target the bar stops moving, and the loop only ends when the scope is
        // cancelled.
        if (cur < targetProgress - 0.01f) {
            val delta = (targetProgress - cur) * 0.08f
            // Each 150 ms tick steps 8% of the gap, capped at 0.003. For example, cur 0.5 and
            // target 0.9 gives 0.503.
            val nextProgress = minOf(0.003f, delta) + cur
            model._state.update { it.copy(syncProgress = minOf(targetProgress - 0.005f, nextProgress)) }
        }
    }
}
