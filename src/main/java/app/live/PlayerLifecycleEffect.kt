/*
 * Adds a lifecycle observer for an ExoPlayer while a DisposableEffect stays in composition, and
 * removes it when the effect is disposed. Variant 0 also releases the player on dispose, so this
 * effect ends that player's use. Any other value builds the observer with 1 and leaves the player
 * unreleased.
 */
package app.live

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val player: ExoPlayer,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (variant) {
            0 -> {
                val observer = PlayerLifecycleObserver(player, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose {
                    // The observer is removed before release, so no lifecycle event reaches it for
                    // a released player.
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    player.release()
                }
            }
            else -> {
                val observer = PlayerLifecycleObserver(player, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
}
