// Stand-in that compiles and never runs: Compose's minified Snapshot.Companion helpers, called by app/dispatch/ActionDispatcher.
package o0;

import kotlin.jvm.functions.Function1;

public final class q_2 {
    public static f_2 e() {
        return null;
    }

    public static Object h(f_2 snapshot) {
        return null;
    }

    public static void k(f_2 snapshot, Object previous, Function1 observer) {
    }
}
