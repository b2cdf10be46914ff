// Stand-in that compiles and never runs: androidx.activity's minified ComponentActivity.Api33Impl, called by app/sync/LifecycleDispatcher.
package c;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class g_2 {
    public static final g_2 a = new g_2();

    public OnBackInvokedDispatcher a(Activity activity) {
        return null;
    }
}
