// Stand-in for Compose's minified AnimateAsStateKt; hands on to androidx.compose.animation.core.AnimateAsStateKt.
package s;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

public final class h_2 {
    /** animateFloatAsState(target, spec, label); R8 dropped the threshold and the listener */
    public static State<Float> b(float target, AnimationSpec<Float> spec, String label, c0.q_2 composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer.real, changed, defaults);
    }
}
