// Stand-in that compiles and never runs: private route-builder lambdas of Ktor's StaticContentKt (static content), which R8 made callable
// as StaticContentKt.<letter> and app/player/ui/PlayerRouteHandler calls.
package io.ktor.server.http.content;

public final class StaticContentKt_2 {
    public static Object d(kotlin.jvm.functions.Function2 handler, io.ktor.server.routing.Route route) {
        return route;
    }
}
