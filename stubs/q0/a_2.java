// Stand-in for Compose's minified ComposedModifierKt; hands on to androidx.compose.ui.ComposedModifierKt.
package q0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier d(c0.q_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }
}
