// Stand-in for Compose's minified Arrangement; hands on to androidx.compose.foundation.layout.Arrangement.
package A;

import androidx.compose.foundation.layout.Arrangement;

public final class m_2 {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    /** Arrangement.spacedBy(space) */
    public static Arrangement.HorizontalOrVertical h(float space) {
        return Dp.spacedBy(space);
    }

    /** Arrangement.spacedBy(space), given as an int */
    public static Arrangement.HorizontalOrVertical h(int space) {
        return Dp.spacedBy(space);
    }

    /** Arrangement.End (the text input dialog's button row) */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
}
