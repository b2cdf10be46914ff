// Stand-in for Compose's minified FocusInteractionKt (in an R8-merged holder); hands on to
// androidx.compose.foundation.interaction.FocusInteractionKt.
package h6;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.State;

public final class e_2 {
    /** IntRect of a Rect (ComposeUiHelpers.visitScrollableNodes); never runs */
    public static Bounds u(androidx.compose.ui.geometry.Rect rect) {
        return new Bounds();
    }

    public static final class Bounds {
        public int a;
        public int b;
        public int c;
        public int d;
    }

    /** collectIsFocusedAsState */
    public static State<Boolean> f(InteractionSource source, c0.q_2 composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, composer.real, changed);
    }

    /** kotlin-reflect's class lookup, merged into this holder: a plain stand-in (only a reflection branch names it) */
    public static Object D(Object finder, String name) {
        return null;
    }

    /** ContextCompat.getString(context, id) */
    public static String n(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getString(context, id);
    }
}
