// Stand-in that compiles and never runs: ktor's CreatePluginUtils.kt private lambdas, which R8 made callable as
// CreatePluginUtilsKt.a, b and app/series/detail/DefaultValueProvider calls.
package io.ktor.server.application;

public final class CreatePluginUtilsKt_2 {
    public static Object a() { return null; }
    public static Object b() { return null; }
}
