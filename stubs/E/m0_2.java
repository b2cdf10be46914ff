// Stand-in that compiles and never runs: Compose's minified LazyLayoutSemanticState, which app/dispatch/ScrollMetrics implements.
package E;

public interface m0_2 {
    int a();

    float b();

    int c();

    float d();

    Object e(int index, q0_2 continuation);

    Y0.c_2 f();
}
