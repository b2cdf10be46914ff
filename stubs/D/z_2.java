// Stand-in that compiles and never runs: Compose's minified LazyGridState as app/dispatch's lazy-list internals read it.
package D;

import app.dispatch.MeasureCache;

public final class z_2 {
    public static final Object w_3 = null;
    public MeasureCache a;

    public z_2(int index, int offset) {
    }
}
