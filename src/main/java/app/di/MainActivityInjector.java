/*
 * Injects the main activity when it is called with a context, using the activity's own
 * injectionDone flag so that repeated calls return early.
 */
package app.di;

import com.altaro.app.tv.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements e.b_2 {
    public final MainActivity mainActivity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(c.l_2 context) {
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity.injectionDone) {
            return;
        }
        // The flag is set before the component is fetched, so even if a later step throws, the
        // activity stays marked as done.
        mainActivity.injectionDone = true;
        MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) mainActivity.generatedComponent();
        MainActivity activity = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
        // This acts only as a null check, because the entry point declares no members to inject.
        entryPoint.getClass();
    }
}
