// Stand-in that compiles and never runs: ktor's ApplicationPlugin.kt private lambdas, which R8 made callable as
// ApplicationPluginKt.a and app/series/detail/DefaultValueProvider calls.
package io.ktor.server.application;

public final class ApplicationPluginKt_2 {
    public static Object a() { return null; }
}
