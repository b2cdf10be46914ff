// Stand-in that compiles and never runs: private route-builder lambdas of Ktor's RoutingBuilderKt (routes by method and path), which R8 made callable
// as RoutingBuilderKt.<letter> and app/player/ui/PlayerRouteHandler calls.
package io.ktor.server.routing;

/**
 * Each of the fourteen methods ignores its handler and returns the route it was given unchanged,
 * so a caller that chains on the result gets back the same Route object.
 */
public final class RoutingBuilderKt_2 {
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
    public static Object h(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object i(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object j(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object k(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object l(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object m(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
    public static Object n(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
}
