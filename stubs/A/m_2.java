// Stand-in for Compose's minified Arrangement; hands on to androidx.compose.foundation.layout.Arrangement.
package A;

import androidx.compose.foundation.layout.Arrangement;

public final class m_2 {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
