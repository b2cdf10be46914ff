/*
 * Applies one player change per call, chosen by kind. Kinds 0 to 2 rewrite the ExoPlayer's track
 * selection parameters and then set visibleState to false. Any other kind pauses or plays
 * according to the Boolean in visibleState. If instances share one state object, a track branch
 * that runs first leaves false in it, so a later default call plays.
 */
package app.player.ui;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PlayerTrackAction implements Function0 {

    public final ExoPlayer player;
    /**
     * Written as false by kinds 0 to 2 and read as a Boolean by the default branch.
     */
    public final MutableState visibleState;
    public final int kind;
    public PlayerTrackAction(final ExoPlayer player, final MutableState visibleState, final int kind)
    {
        this.kind = kind;
        this.player = player;
        this.visibleState = visibleState;
    }
    @Override
    public final Object invoke ()
    {
        // Created before the switch but used only by kinds 0 to 2.
        final Boolean hidden = Boolean.FALSE;
        switch (this.kind) {
            // Each branch builds from the parameters getTrackSelectionParameters() returns, makes one builder call, sets
            // the result with setTrackSelectionParameters, and only then hides the panel.
            case 0: {
                final ExoPlayer exoPlayer = this.player;
                final TrackSelectionParameters parameters = exoPlayer.getTrackSelectionParameters();
                final TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // Removes the overrides for track type 1 only; overrides of other types stay as
                // they were.
                builder.clearOverridesOfType(1);
                exoPlayer.setTrackSelectionParameters(builder.build());
                final MutableState state = this.visibleState;
                state.setValue(hidden);
                return Unit.INSTANCE;
            }
            case 1: {
                final ExoPlayer exoPlayer = this.player;
                final TrackSelectionParameters parameters = exoPlayer.getTrackSelectionParameters();
                final TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // Marks track type 3 as disabled rather than clearing its overrides, unlike kinds
                // 0 and 2.
                builder.setTrackTypeDisabled(3, true);
                exoPlayer.setTrackSelectionParameters(builder.build());
                final MutableState state = this.visibleState;
                state.setValue(hidden);
                return Unit.INSTANCE;
            }
            case 2: {
                final ExoPlayer exoPlayer = this.player;
                final TrackSelectionParameters parameters = exoPlayer.getTrackSelectionParameters();
                final TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // Same steps as kind 0, but for track type 2.
                builder.clearOverridesOfType(2);
                exoPlayer.setTrackSelectionParameters(builder.build());
                final MutableState state = this.visibleState;
                state.setValue(hidden);
                return Unit.INSTANCE;
            }
            default: {
                // visibleState must hold a non-null Boolean, or unboxing throws. A true value
                // pauses (setPlayWhenReady(false)), and a false value plays.
                final boolean active = (Boolean) this.visibleState.getValue();
                // The default branch leaves visibleState unchanged, so calling it twice with the
                // same state repeats the same action.
                final ExoPlayer basePlayer = this.player;
                if (active) {
                    basePlayer.setPlayWhenReady(false);
                }
                else {
                    basePlayer.play();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
