// Stand-in that compiles and never runs: Events' private lambda (a handler list made for a definition), which R8 made callable
// as Events.a and com/altaro/app/tv/data/remote/FunctionDispatcher calls.
package io.ktor.events;

public final class Events_2 {
    public static Object a(EventDefinition<?> definition) {
        return null;
    }
}
