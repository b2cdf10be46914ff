// Stand-in for Compose's minified ComposerKt; hands on to androidx.compose.runtime.ComposerKt.
package c0;

import androidx.compose.runtime.ComposerKt;

public final class s_2 {
    /** composeImmediateRuntimeError: throws */
    public static void b(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
