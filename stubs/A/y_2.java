// Stand-in for Compose's minified BoxScopeInstance; hands on to androidx.compose.foundation.layout.BoxScopeInstance.
package A;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class y_2 {
    public static final y_2 b = new y_2();

    /** BoxScope.align */
    public Modifier e(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
