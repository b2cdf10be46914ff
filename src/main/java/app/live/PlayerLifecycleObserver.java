package app.live;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Lifecycle observer whose kind picks the event it reacts to. Kind 0 acts only on ON_STOP and any
 * other kind only on ON_PAUSE. All other events are ignored.
 */
public final class PlayerLifecycleObserver implements androidx.lifecycle.r_2 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerLifecycleObserver(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // androidx.lifecycle.r_2
    public final void onStateChanged(androidx.lifecycle.t_2 owner, androidx.lifecycle.m_2 event) {
        switch (kind) {
            case 0:
                switch (event) {
                    case ON_STOP:
                        // The player must also be an f2.B_2, or this cast throws
                        // ClassCastException.
                        f2.B_2 target = (f2.B_2) this.player;
                        target.w1();
                        target.n0();
                        break;
                }
                return;
            default:
                if (event == androidx.lifecycle.m_2.ON_PAUSE) {
                    ((f2.B_2) (D2.e_2) this.player).s1(false);
                }
                return;
        }
    }
}
