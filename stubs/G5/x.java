// Stand-in that compiles and never runs: kotlin.collections' minified EmptyMap, read by app/dispatch/CategoryFlowFactory.
package G5;

import java.util.Map;

public final class x {
    public static final Map f = java.util.Collections.emptyMap();
}
