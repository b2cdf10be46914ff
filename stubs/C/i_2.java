// Stand-in that compiles and never runs: a lazy-list item-type lambda of Compose, made by app/dispatch/ScopeBuilder.
package C;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
    public i_2(Object value, int kind) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
