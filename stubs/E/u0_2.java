// Stand-in that compiles and never runs: Compose's minified MutableIntervalList, filled by app/dispatch/ScopeBuilder.
package E;

public final class u0_2 {
    public void a(int size, Object value) {
    }
}
