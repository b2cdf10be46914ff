// Stand-in that compiles and never runs: a type only, for app/dispatch/MeasureCache.
package E;

public final class d0_2 {
}
