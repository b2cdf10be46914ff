// Stand-in that compiles and never runs: the minified icon type of the tab composable v.g_2.c, which only
// app/live/ParamContentLambda kind 3 names and nothing builds.
package v;

public final class c_2 {
    private c_2() {
    }
}
