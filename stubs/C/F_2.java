// Stand-in that compiles and never runs: Compose's minified LazyListState as app/dispatch's lazy-list internals read it.
package C;

import app.dispatch.MeasureCache;
import kotlin.coroutines.Continuation;

public final class F_2 {
    public static final k5.b0_2 x = null;
    public MeasureCache a;
    public final Scroll e = new Scroll();

    public F_2(int index, int offset) {
    }

    public u_2 h() {
        return null;
    }

    public boolean d() {
        return false;
    }

    public Object j(int index, int offset, E.q0_2 scope) {
        return null;
    }

    public void k(int start, int count) {
    }

    public Object a(Object first, Object second, Continuation continuation) {
        return null;
    }

    public static final class Scroll {
        public final Count b = new Count();
        public final Count c = new Count();
    }

    public static final class Count {
        public int g() {
            return 0;
        }
    }

    /** scrollToItem(state, index), as PageLoadEffect calls it; like the rest of this stand-in, it never runs */
    public static Object f(F_2 state, int index) {
        return null;
    }
}
