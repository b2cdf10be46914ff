package app.dispatch;

import C.u_2;
import C.v_2;

import E.d0_2;

import java.util.List;

import w.x0_2;

public final class MeasureCache {
    public final int slot;
    public float scale;
    public int index;
    public int lastIndex;
    public boolean flag;
    public Object buffer;

    /**
     * Every variant starts index and lastIndex at -1. Only variant 1 allocates the 16-entry
     * buffer; otherwise buffer stays null.
     */
    public MeasureCache(int slot, int variant) {
        switch (variant) {
            case 1:
                this.slot = slot;
                index = -1;
                buffer = new e0.e_2(new d0_2[16]);
                lastIndex = -1;
                return;
            default:
                this.slot = slot;
                index = -1;
                lastIndex = -1;
                return;
        }
    }

    public static int nextIndexOf(D.o layout, boolean forward) {
        // Forward adds 1 to the a of the entry from G5.o.y0, and backward subtracts 1 from the one
        // from G5.o.p0. For example, a = 7 gives 8 or 6.
        return forward ? ((D.p_2) G5.o.y0((List) layout.m)).a + 1 : ((D.p_2) G5.o.p0((List) layout.m)).a - 1;
    }

    public static int nextSlotOf(u_2 state, boolean forward) {
        return forward ? ((v_2) G5.o.y0((List) state.k)).a + 1 : ((v_2) G5.o.p0((List) state.k)).a - 1;
    }

    /**
     * Vertical layouts read v and others read w. Forward adds 1 and backward subtracts 1, so v =
     * 20 gives 21 or 19.
     */
    public static int offsetOf(D.o layout, boolean forward) {
        int offset;
        if (forward) {
            var item = (D.p_2) G5.o.y0((List) layout.m);
            x0_2 orientation = x0_2.Vertical;
            if (layout.r == orientation) {
                offset = item.v;
            } else {
                offset = item.w;
            }
            offset++;
        } else {
            var item = (D.p_2) G5.o.p0((List) layout.m);
            x0_2 orientation = x0_2.Vertical;
            if (layout.r == orientation) {
                offset = item.v;
            } else {
                offset = item.w;
            }
            offset--;
        }
        return offset;
    }
}
