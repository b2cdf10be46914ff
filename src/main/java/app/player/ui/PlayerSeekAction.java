package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * kind 0 prepares the player again and plays (retry). Any other kind jumps back 10000.
 */
public final class PlayerSeekAction implements Function0 {

    public final ExoPlayer player;
    public final int kind;
    public PlayerSeekAction(final ExoPlayer player, final int kind)
    {
        this.kind = kind;
        this.player = player;
    }
    @Override
    public final Object invoke ()
    {
        switch (this.kind) {
            case 0: {
                final ExoPlayer exoPlayer = this.player;
                exoPlayer.prepare();
                exoPlayer.play();
                return Unit.INSTANCE;
            }
            default: {
                // Moves the position back by 10000, never below zero
                final ExoPlayer exoPlayer = this.player;
                final long current = exoPlayer.getCurrentPosition();
                // The clamp keeps the target at zero or above. For example, 4000 gives 0, and
                // 25000 gives 15000.
                final long target = Math.max(current - 10000, 0L);
                exoPlayer.seekTo(target);
                return Unit.INSTANCE;
            }
        }
    }
}
