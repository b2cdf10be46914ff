package app.player.ui

import androidx.media3.exoplayer.ExoPlayer
import c0.W

/**
 * Kind 1 also calls builder.g(3, false) before adding the override; kind 0 and all other kinds do
 * the same steps.
 */
class TrackSelectionUpdater(
    val player: ExoPlayer,
    val showAudio: W,
    val kind: Int
) : (TrackInfo) -> Unit {

    // Applies the chosen track as an override and closes the selection
    override fun invoke(info: TrackInfo) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the player is not an f2.B_2.
                val player = player as f2.B_2
                val builder = s2.j_2(player.g1())
                builder.f(Y1.W(info.group.b, info.trackIndex))
                player.u1(s2.k_2(builder))
                // Cleared only after u1 returns; if any earlier call throws, showAudio keeps its
                // value.
                showAudio.value = false
            }
            1 -> {
                val player = player as f2.B_2
                val builder = s2.j_2(player.g1())
                builder.g(3, false)
                builder.f(Y1.W(info.group.b, info.trackIndex))
                player.u1(s2.k_2(builder))
                showAudio.value = false
            }
            else -> {
                val player = player as f2.B_2
                val builder = s2.j_2(player.g1())
                builder.f(Y1.W(info.group.b, info.trackIndex))
                player.u1(s2.k_2(builder))
                showAudio.value = false
            }
        }
    }
}
