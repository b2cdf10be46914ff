// Stand-in that compiles and never runs: androidx.activity's minified OnBackPressedDispatcher, as app/sync/LifecycleDispatcher reads it.
package c;

import android.window.OnBackInvokedDispatcher;

public final class w_2 {
    public OnBackInvokedDispatcher e;
    public boolean g;

    public void d(boolean enabled) {
    }
}
