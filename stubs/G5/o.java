// Stand-in that compiles and never runs: kotlin.collections' minified CollectionsKt (last, first), called by app/dispatch.
package G5;

import java.util.List;

public final class o {
    public static Object y0(List list) {
        return list.get(list.size() - 1);
    }

    public static Object r0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object p0(List list) {
        return list.get(0);
    }
}
