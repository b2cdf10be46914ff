// Stand-in for the minified name of Kotlin's Function9 as Java files call it (l is its invoke); it is
// kotlin.jvm.functions.Function9.
package U5;

public interface u_2 extends kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    default Object l(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        return invoke(a, b, c, d, e, f, g, h, i);
    }
}
