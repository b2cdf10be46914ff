package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;
import c0.W;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * kinds 0 to 2 change one track setting and then hide the panel by setting visibleState to FALSE.
 * Any other kind toggles on the current state instead.
 */
public final class PlayerTrackAction implements Function0 {

    public final ExoPlayer player;
    public final W visibleState;
    public final int kind;
    public PlayerTrackAction(final ExoPlayer player, final W visibleState, final int kind)
    {
        this.kind = kind;
        this.player = player;
        this.visibleState = visibleState;
    }
    @Override
    public final Object invoke ()
    {
        final Boolean hidden = Boolean.FALSE;
        switch (this.kind) {
            // Each branch builds from the parameters g1() returns, makes one builder call, sets
            // the result with u1, and only then hides the panel.
            case 0: {
                final f2.B_2 exoPlayer = (f2.B_2) this.player;
                final s2.k_2 parameters = exoPlayer.g1();
                parameters.getClass();
                final s2.j_2 builder = new s2.j_2(parameters);
                builder.a(1);
                exoPlayer.u1(new s2.k_2(builder));
                final W state = this.visibleState;
                state.setValue(hidden);
                return Unit.INSTANCE;
            }
            case 1: {
                final f2.B_2 exoPlayer = (f2.B_2) this.player;
                final s2.k_2 parameters = exoPlayer.g1();
                parameters.getClass();
                final s2.j_2 builder = new s2.j_2(parameters);
                builder.g(3, true);
                exoPlayer.u1(new s2.k_2(builder));
                final W state = this.visibleState;
                state.setValue(hidden);
                return Unit.INSTANCE;
            }
            case 2: {
                final f2.B_2 exoPlayer = (f2.B_2) this.player;
                final s2.k_2 parameters = exoPlayer.g1();
                parameters.getClass();
                final s2.j_2 builder = new s2.j_2(parameters);
                builder.a(2);
                exoPlayer.u1(new s2.k_2(builder));
                final W state = this.visibleState;
                state.setValue(hidden);
                return Unit.INSTANCE;
            }
            default: {
                // visibleState must hold a non-null Boolean, or unboxing throws. A true value
                // leads to s1(false), and a false value to D0().
                final boolean active = (Boolean) this.visibleState.getValue();
                final D2.e_2 basePlayer = (D2.e_2) this.player;
                if (active) {
                    ((f2.B_2) basePlayer).s1(false);
                }
                else {
                    basePlayer.D0();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
