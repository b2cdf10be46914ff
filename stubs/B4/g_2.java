// Stand-in that compiles and never runs: Gson's minified ConstructorConstructor check called by alloc/.
package B4;

public final class g_2 {
    public static String d(Class type) {
        return null;
    }
}
