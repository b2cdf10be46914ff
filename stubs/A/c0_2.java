// Stand-in for Compose's minified LayoutWeightElement (ColumnScope.weight); hands on to
// androidx.compose.foundation.layout.ColumnScopeInstance.
package A;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** the weight element as the code builds it, a Modifier to chain: it hands on to the real one */
public final class c0_2 implements Modifier {
    private final Modifier real;

    public c0_2(float weight, boolean fill) {
        real = a(weight, fill);
    }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override public Modifier then(Modifier other) {
        return real.then(other);
    }

    /** the weight element, as a Modifier to chain */
    public static Modifier a(float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
