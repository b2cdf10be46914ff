/*
 * Base application class that owns the singleton component manager and runs Hilt injection of the
 * application once, before the platform's own onCreate work.
 */
package app.di;

import android.app.Application;

import com.altaro.app.tv.AltaRoApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The manager receives the application and builds the singleton component when it is first
     * requested.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new support.ComponentFactory(this, 23));
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag turns repeated calls into no-ops, so the application is never injected twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AltaRoAppEntryPoint entryPoint = (AltaRoAppEntryPoint) generatedComponent();
        AltaRoApp app = (AltaRoApp) UnsafeCasts.unsafeCast(this);
        // This throws if the component came back null; the entry point has no members, so nothing
        // else gets injected.
        entryPoint.getClass();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that injected state is already in place for the
        // rest of startup.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }
}
