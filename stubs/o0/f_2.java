// Stand-in that compiles and never runs: Compose's minified Snapshot, read by app/dispatch/ActionDispatcher.
package o0;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    public Function1 e() {
        return null;
    }
}
