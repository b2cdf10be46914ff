// Stand-in for Compose's minified foundation-layout facades (BoxWithConstraintsKt, SpacerKt, PaddingKt); hands on to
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

    /** padding(horizontal, vertical), $default mask: 1 leaves horizontal out, 2 vertical */
    public static Modifier s(Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal, v = (defaults & 2) != 0 ? 0f : vertical;
        return Dp.padding(modifier, h, v, h, v);
    }

    /** padding(start, top, end, bottom), $default mask bits 1, 2, 4, 8 leave a side out */
    public static Modifier u(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Dp.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** padding(horizontal, vertical) */
    public static Modifier r(Modifier modifier, float horizontal, float vertical) {
        return Dp.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues(bottom = bottom), as R8 left its $default form (mask 7: start, top and end left out) */
    public static androidx.compose.foundation.layout.PaddingValues d(float start, float bottom, int defaults) {
        return Dp.paddingValues(0f, 0f, 0f, bottom);
    }

    /** aspectRatio(ratio) */
    public static Modifier f(Modifier modifier, float ratio) {
        return Dp.aspectRatio(modifier, ratio);
    }

    /** padding(all) */
    public static Modifier q(Modifier modifier, Number all) {
        return Dp.padding(modifier, all.floatValue(), all.floatValue(), all.floatValue(), all.floatValue());
    }

    /** padding(paddingValues) */
    public static Modifier p(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }

    /** width(IntrinsicSize.Min) */
    public static Modifier y(Modifier modifier) {
        return androidx.compose.foundation.layout.IntrinsicKt.width(modifier, androidx.compose.foundation.layout.IntrinsicSize.Min);
    }
}
