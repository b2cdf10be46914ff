// Stand-in for Compose's minified TextUnitKt (in an R8-merged holder); hands on to androidx.compose.ui.unit.TextUnitKt.
package T4;

import androidx.compose.ui.unit.TextUnitKt;

public final class d_2 {
    /** a default Density for app/dispatch/LayoutDefaults, which never runs */
    public static n1.d_2 b() {
        return null;
    }

    /** Int.sp as a packed TextUnit */
    public static long O(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.sp as a packed TextUnit */
    public static long N(double value) {
        return TextUnitKt.getSp(value);
    }
}
