// Stand-in that compiles and never runs: Compose's minified rememberSaveable, called by app/dispatch/LayoutDefaults (issue 21).
package n0;

import kotlin.jvm.functions.Function0;

public final class j_2 {
    public static Object d(Object[] inputs, Object saver, Function0 init, c0.q_2 composer, int changed) {
        return init.invoke();
    }
}
