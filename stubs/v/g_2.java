// Stand-in that compiles and never runs: the minified tab composable v.g_2.c (title, enabled, icon, modifier, content,
// onClick), which only app/live/ParamContentLambda kind 3 restarts and nothing builds.
package v;

public final class g_2 {
    private g_2() {
    }

    public static void c(String title, boolean enabled, c_2 icon, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function0 onClick, c0.q_2 composer, int changed) {
    }
}
