package app.dispatch;

import w.V0_2;

public final class IndexedLayout implements q0.n_2 {
    public final int index;
    public final V0_2 layout;

    /**
     * Pairs a layout with an index; the index is not checked here.
     */
    public IndexedLayout(V0_2 layout, int index) {
        this.index = index;
        this.layout = layout;
    }
}
