// Stand-in that compiles and never runs: kotlin.collections' minified EmptyList, read by model/EmptySupplier and app/dispatch/LayoutDefaults.
package G5;

public final class w_2 extends java.util.AbstractList<Object> {
    public static final w_2 f = new w_2();

    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    public int size() {
        return 0;
    }
}
