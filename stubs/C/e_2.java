// Stand-in that compiles and never runs: a lazy-list lambda of Compose that app/dispatch/ScrollMetrics hands to derivedStateOf.
package C;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public e_2(F_2 state, int kind) {
    }

    @Override
    public Object invoke() {
        return 0;
    }
}
