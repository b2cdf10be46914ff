// Stand-in for Compose's minified Composer.Companion; hands on to androidx.compose.runtime.Composer.
package c0;

import androidx.compose.runtime.Composer;

public final class l_2 {
    /** the very object Composer.Empty, compared by identity with rememberedValue() */
    public static final Object a = Composer.Companion.getEmpty();
}
