// Stand-in that compiles and never runs: Compose's minified MutableVector, made by app/dispatch/MeasureCache.
package e0;

public final class e_2 {
    public int s;

    public e_2(Object[] content) {
    }

    public void d(int index, java.util.List<?> items) {
    }

    public Object k(int index) {
        return null;
    }

    public void b(Object item) {
    }
}
