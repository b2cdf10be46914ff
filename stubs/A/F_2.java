// Stand-in for Compose's minified ColumnScopeInstance; hands on to androidx.compose.foundation.layout.ColumnScopeInstance
// (internal to Kotlin, so this stand-in is Java).
package A;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class F_2 {
    /** INSTANCE */
    public static final F_2 a = new F_2();

    /** align(modifier, alignment) */
    public Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
