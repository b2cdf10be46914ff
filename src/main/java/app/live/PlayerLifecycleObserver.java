/*
 * Lifecycle observer that reacts to one event for an ExoPlayer, chosen by kind. Kind 0 stops the
 * player and clears its media items on ON_STOP, while any other kind only turns off playWhenReady
 * on ON_PAUSE. Every other event is ignored.
 */
package app.live;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ExoPlayer player;

    public PlayerLifecycleObserver(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                switch (event) {
                    case ON_STOP:
                        ExoPlayer target = this.player;
                        // Stopping before clearing leaves the player idle with an empty playlist.
                        target.stop();
                        target.clearMediaItems();
                        break;
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    this.player.setPlayWhenReady(false);
                }
                return;
        }
    }
}
