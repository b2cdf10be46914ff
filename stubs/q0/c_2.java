// Stand-in for Compose's minified Alignment.Companion; hands on to androidx.compose.ui.Alignment.
package q0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final Alignment f = Alignment.Companion.getTopStart();
    public static final Alignment u = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal C = Alignment.Companion.getStart();
    public static final Alignment.Vertical A = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical z = Alignment.Companion.getTop();
    public static final Alignment v = Alignment.Companion.getCenterEnd();
    public static final Alignment t = Alignment.Companion.getCenterStart();
    public static final Alignment.Horizontal D = Alignment.Companion.getCenterHorizontally();
    public static final Alignment x = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal E = Alignment.Companion.getEnd();
}
