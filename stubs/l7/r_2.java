// Stand-in for the minified kotlin.text.StringsKt (StringsJVM's facade); hands on to kotlin.text.StringsKt.
package l7;

import kotlin.text.StringsKt;

public final class r_2 {
    /** equals(a, b, ignoreCase) */
    public static boolean P(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
