// Stand-in that compiles and never runs: private route-builder lambdas of Ktor's RegexRoutingKt (routes by regular expression), which R8 made callable
// as RegexRoutingKt.<letter> and app/player/ui/PlayerRouteHandler calls.
package io.ktor.server.routing;

public final class RegexRoutingKt_2 {
    public static Object a(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object b(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object c(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object d(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object e(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object f(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object g(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
}
