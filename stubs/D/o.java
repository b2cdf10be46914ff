// Stand-in that compiles and never runs: Compose's minified LazyGridMeasureResult, read by app/dispatch/MeasureCache.
package D;

public final class o {
    public Object m;
    public w.x0_2 r;
}
