// Stand-in that compiles and never runs: Compose's minified LazyGridMeasuredItem, read by app/dispatch/MeasureCache.
package D;

public final class p_2 {
    public int a;
    public int v;
    public int w;
}
