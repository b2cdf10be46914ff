// Stand-in for Compose's minified ComposableLambdaKt; hands on to androidx.compose.runtime.internal.ComposableLambdaKt.
package k0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import c0.ComposerLambda;
import c0.q_2;

public final class j_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda c(int key, Object block, q_2 composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new ComposerLambda(block), composer.real, 0);
    }
}
