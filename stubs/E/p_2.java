// Stand-in that compiles and never runs: Compose's minified LazyLayoutIntervalContent, the base of app/dispatch/ScopeBuilder.
package E;

public abstract class p_2 {
    public abstract u0_2 k();
}
