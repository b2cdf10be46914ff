// Stand-in for Compose's minified Modifier.Companion; hands on to androidx.compose.ui.Modifier.
package q0;

import androidx.compose.ui.Modifier;

public final class m_2 {
    public static final Modifier a = Modifier.Companion;
}
