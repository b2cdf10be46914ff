// Stand-in that compiles and never runs: kotlin.coroutines' minified EmptyCoroutineContext, read by app/dispatch/LayoutDefaults.
package J5;

public final class i_2 {
    public static final i_2 f = new i_2();
}
