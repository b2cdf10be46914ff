// Stand-in that compiles and never runs: Compose's minified State as app/dispatch/ScrollMetrics reads it.
package c0;

public interface E_2 {
    Object getValue();
}
