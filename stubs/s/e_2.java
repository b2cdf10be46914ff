// Stand-in that compiles and never runs: Compose's minified spring() builder, called by app/dispatch/ItemLayoutHolder.
// Its p is tween, handing on to Compose's AnimationSpecKt.tween: the navigation's 400 ms fades run it.
package s;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class e_2 {
    public static i0_2 o(float stiffness, Object threshold, int mask) {
        return new i0_2();
    }

    /** tween(durationMillis, delayMillis, easing), the default easing when none is given */
    public static <T> TweenSpec<T> p(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing != null ? easing : EasingKt.getFastOutSlowInEasing());
    }

    /** VectorConvertersKt's Float converter as R8 left it: b is its convertFromVector */
    public static final FloatConverter j = new FloatConverter();

    public static final class FloatConverter {
        public final kotlin.jvm.functions.Function1 b = androidx.compose.animation.core.VectorConvertersKt
            .getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE).getConvertFromVector();
    }
}
