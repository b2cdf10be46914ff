package app.live;

import c0.G_2;

/**
 * Disposal hook with nothing to release. Calling dispose any number of times has no effect.
 */
public final class NoOpDisposable implements G_2 {
    @Override
    public final void dispose() {}
}
