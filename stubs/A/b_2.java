// Stand-in for Compose's minified foundation-layout facades (BoxWithConstraintsKt, SpacerKt); hands on to
// androidx.compose.foundation.layout.
package A;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import c0.ComposerLambda;
import c0.q_2;

public final class b_2 {
    /** BoxWithConstraints(modifier, alignment, propagateMinConstraints, content) */
    public static void a(Modifier modifier, Alignment alignment, boolean propagate, Object content, q_2 composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagate, (kotlin.jvm.functions.Function3) ComposerLambda.of(content), composer.real, changed, defaults);
    }

    /** Spacer(modifier), arguments as R8 left them */
    public static void e(q_2 composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }
}
