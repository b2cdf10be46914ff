// Stand-in for Compose's minified TextUnitKt (in an R8-merged holder); hands on to androidx.compose.ui.unit.TextUnitKt.
package T4;

import androidx.compose.ui.unit.TextUnitKt;

public final class d_2 {
    /** Int.sp as a packed TextUnit */
    public static long O(int value) {
        return TextUnitKt.getSp(value);
    }
}
