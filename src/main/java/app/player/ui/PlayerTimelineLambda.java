/*
 * Re-invokes ComponentFactory.PlayerTimelineItem with the captured position, duration, buffered
 * amount and the two seek callbacks. It adds the composer from the call and the stored flags with
 * the lowest bit set.
 */
package app.player.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.ComponentFactory;

public final class PlayerTimelineLambda implements Function2 {

    public final long positionMs;
    public final long durationMs;
    public final long bufferedMs;
    public final Function1 onSeekStart;
    public final Function1 onSeekEnd;
    public final int changedFlags;

    public PlayerTimelineLambda(final long positionMs, final long durationMs, final long bufferedMs, final Function1 onSeekStart, final Function1 onSeekEnd, final int changedFlags)
    {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.onSeekStart = onSeekStart;
        this.onSeekEnd = onSeekEnd;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke (Object composerArg, Object changedArg)
    {
        // The second argument must unbox as an Integer; its value is dropped, and only the stored
        // flags are used.
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        final long position = this.positionMs;
        final long duration = this.durationMs;
        final long buffered = this.bufferedMs;
        // With changedFlags 0, the value passed to c0.r_2.I is 0 | 1 = 1.
        final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
        ComponentFactory.PlayerTimelineItem(position, duration, buffered, this.onSeekStart, this.onSeekEnd, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
