// Stand-in that compiles and never runs: kotlinx.coroutines' minified CoroutineScope(context), called by app/dispatch/LayoutDefaults (issue 21).
package o7;

public final class B_2 {
    public static t7.c_2 c(Object context) {
        return new t7.c_2();
    }
}
