// Stand-in that compiles and never runs: Compose's minified MutableVector, made by app/dispatch/MeasureCache (issue 21).
package e0;

public final class e_2 {
    public e_2(Object[] content) {
    }
}
