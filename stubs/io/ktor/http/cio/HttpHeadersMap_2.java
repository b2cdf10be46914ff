// Stand-in that compiles and never runs: HttpHeadersMap's private lambda getAll$lambda$2 (an index that holds the name), which R8 made callable
// as HttpHeadersMap.a and app/dispatch/ActionDispatcher calls.
package io.ktor.http.cio;

public final class HttpHeadersMap_2 {
    public static Object a(HttpHeadersMap headers, int nameHash, int index) {
        return false;
    }
}
