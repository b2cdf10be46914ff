/*
 * Compose disposable effect result whose dispose() call performs no work.
 */
package app.live;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {}
}
