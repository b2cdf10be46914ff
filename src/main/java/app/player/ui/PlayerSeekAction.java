package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.layout.ListScrollUtils;

/**
 * kind 0 calls l1() and then D0(). Any other kind jumps back 10000.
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
                final f2.B_2 exoPlayer = (f2.B_2) this.player;
                exoPlayer.l1();
                exoPlayer.D0();
                return Unit.INSTANCE;
            }
            default: {
                // Moves the position back by 10000, never below zero
                final f2.B_2 exoPlayer = (f2.B_2) this.player;
                final long current = exoPlayer.X0();
                // The clamp keeps the target at zero or above. For example, 4000 gives 0, and
                // 25000 gives 15000.
                final long target = ListScrollUtils.coerceAtLeast(current - 10000, 0L);
                exoPlayer.F0(5, target);
                return Unit.INSTANCE;
            }
        }
    }
}
