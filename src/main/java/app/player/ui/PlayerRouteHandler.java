/*
 * Dispatches one argument by kind. Kind 0 calls the handler with the argument and true. Kinds 1 to
 * 22 cast the argument to a Route and return what a static routing helper builds from the handler
 * and that route. Any other kind unpacks an s.l_2 entry into two handler arguments. The kind is
 * fixed at construction, so an instance always takes the same branch. Kind 0 and the default
 * return Unit; the other kinds return the helper's result.
 */
package app.player.ui;

import io.ktor.server.http.content.StaticContentKt_2;
import io.ktor.server.routing.RegexRoutingKt_2;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerRouteHandler implements Function1 {

    public final Function2 handler;
    /**
     * Selects the branch in invoke: values 0 to 22 have their own cases, and anything else,
     * negatives included, falls to the default.
     */
    public final int kind;
    public PlayerRouteHandler(final int kind, final Function2 handler)
    {
        this.kind = kind;
        this.handler = handler;
    }
    @Override
    public final Object invoke (Object argument)
    {
        switch (this.kind) {
            case 0: {
                final Boolean flag = Boolean.TRUE;
                // The handler's return value is dropped; this branch returns Unit.
                this.handler.invoke(argument, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                // The cast throws ClassCastException for a non-Route argument before the helper is
                // reached; null passes the cast.
                argument = (Route) argument;
                // Kind 1 is the only case that uses StaticContentKt_2. Kinds 2 to 8 use
                // RegexRoutingKt_2 and kinds 9 to 22 use RoutingBuilderKt_2, each kind with a
                // different method.
                return StaticContentKt_2.d(this.handler, (Route) argument);
            }
            case 2: {
                argument = (Route) argument;
                return RegexRoutingKt_2.f(this.handler, (Route) argument);
            }
            case 3: {
                argument = (Route) argument;
                return RegexRoutingKt_2.c(this.handler, (Route) argument);
            }
            case 4: {
                argument = (Route) argument;
                return RegexRoutingKt_2.d(this.handler, (Route) argument);
            }
            case 5: {
                argument = (Route) argument;
                return RegexRoutingKt_2.a(this.handler, (Route) argument);
            }
            case 6: {
                argument = (Route) argument;
                return RegexRoutingKt_2.b(this.handler, (Route) argument);
            }
            case 7: {
                argument = (Route) argument;
                return RegexRoutingKt_2.g(this.handler, (Route) argument);
            }
            case 8: {
                argument = (Route) argument;
                return RegexRoutingKt_2.e(this.handler, (Route) argument);
            }
            case 9: {
                argument = (Route) argument;
                // The helper letters do not follow case order: kind 9 calls RoutingBuilderKt_2.h,
                // while kind 12 calls RoutingBuilderKt_2.a. A new kind therefore needs its own
                // explicit case.
                return RoutingBuilderKt_2.h(this.handler, (Route) argument);
            }
            case 10: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.e(this.handler, (Route) argument);
            }
            case 11: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.k(this.handler, (Route) argument);
            }
            case 12: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.a(this.handler, (Route) argument);
            }
            case 13: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.m(this.handler, (Route) argument);
            }
            case 14: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.f(this.handler, (Route) argument);
            }
            case 15: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.b(this.handler, (Route) argument);
            }
            case 16: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.d(this.handler, (Route) argument);
            }
            case 17: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.n(this.handler, (Route) argument);
            }
            case 18: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.g(this.handler, (Route) argument);
            }
            case 19: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.c(this.handler, (Route) argument);
            }
            case 20: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.i(this.handler, (Route) argument);
            }
            case 21: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.j(this.handler, (Route) argument);
            }
            case 22: {
                argument = (Route) argument;
                return RoutingBuilderKt_2.l(this.handler, (Route) argument);
            }
            default: {
                // Passes the current value and the value converted from the entry's second part
                s.l_2 entry = (s.l_2) argument;
                // A non-s.l_2 argument throws ClassCastException here. entry.e's getValue() is
                // called before entry.f is converted, and the handler runs only after both are
                // done.
                final Object value = entry.e.getValue();
                final Object converted = s.e_2.j.b.invoke(entry.f);
                this.handler.invoke(value, converted);
                return Unit.INSTANCE;
            }
        }
    }
}
