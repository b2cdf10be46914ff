// Stand-in for Compose's minified RowScopeInstance; hands on to androidx.compose.foundation.layout.RowScope.
package A;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class v0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    /** RowScope.weight(modifier, weight, fill = true) */
    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
