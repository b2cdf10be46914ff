// Stand-in that compiles and never runs: Compose's minified null item-type lambda, read by app/dispatch/ScopeBuilder.
package C;

import kotlin.jvm.functions.Function1;

public final class x {
    public static final Function1 f = index -> null;
}
