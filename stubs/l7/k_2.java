// Stand-in for the minified kotlin.text.StringsKt; hands on to kotlin.text.StringsKt.
package l7;

import kotlin.text.StringsKt;

public final class k_2 {
    /** isBlank */
    /** endsWith */
    public static boolean e0(CharSequence text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
