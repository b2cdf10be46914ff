// Stand-in for Compose's minified ContentScale.Companion; hands on to androidx.compose.ui.layout.ContentScale.
package O0;

import androidx.compose.ui.layout.ContentScale;

public final class g_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
}
