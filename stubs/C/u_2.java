// Stand-in that compiles and never runs: Compose's minified LazyListMeasureResult, read and made by app/dispatch.
package C;

import java.util.List;

public final class u_2 {
    public w.x0_2 p;
    public int l;
    public int q;
    public int n;
    public List k;

    public u_2(Object first, int firstOffset, boolean canScroll, float consumed, O0.S_2 measureResult, float scrollBack,
               boolean remeasure, t7.c_2 scope, n1.d_2 density, long constraints, Object items, int start, int end,
               int total, boolean reverse, w.x0_2 orientation, int after, int spacing) {
    }

    public long g() {
        return 0L;
    }
}
