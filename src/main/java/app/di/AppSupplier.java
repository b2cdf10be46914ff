/*
 * Lazily supplies one of the application's caches, choosing the factory method by variant each
 * time invoke runs.
 */
package app.di;

import com.altaro.app.tv.AltaRoApp;

public final class AppSupplier implements U5.a_2 {
    // Selects which factory method of the app this supplier calls.
    public final int variant;
    public final AltaRoApp app;

    public AppSupplier(AltaRoApp app, int variant) {
        this.variant = variant;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AltaRoApp.createMemoryCache(this.app);
            // Every variant other than 0 ends up here, not only 1, and gets the disk cache.
            default:
                return AltaRoApp.createDiskCache(this.app);
        }
    }
}
