// Stand-in that compiles and never runs: Compose's minified ConstraintsKt, called by app/dispatch/LayoutDefaults.
package n1;

public final class b_2 {
    public static long b(int maxWidth, int maxHeight, int mask) {
        return 0L;
    }
}
