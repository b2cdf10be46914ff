// Stand-in that compiles and never runs: a type only, for app/dispatch/ScrollMetrics.
package E;

public interface q0_2 {
}
