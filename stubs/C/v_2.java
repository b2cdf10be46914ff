// Stand-in that compiles and never runs: Compose's minified LazyListMeasuredItem; its index is read by app/dispatch.
package C;

public final class v_2 {
    public int a;
}
