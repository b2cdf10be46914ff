// Stand-in for Compose's minified LayoutWeightElement (ColumnScope.weight); hands on to
// androidx.compose.foundation.layout.ColumnScopeInstance.
package A;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class c0_2 {
    /** the weight element, as a Modifier to chain */
    public static Modifier a(float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
