// Stand-in that compiles and never runs: Compose's minified LazyLayoutBeyondBoundsState, which app/dispatch/ViewportMetrics implements.
package E;

public interface t_2 {
    int a();

    int b();

    int c();

    boolean d();

    int e();
}
