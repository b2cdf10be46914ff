// Stand-in that compiles and never runs: ktor's Mimes.kt private lambdas, which R8 made callable as
// MimesKt.b and app/series/detail/DefaultValueProvider calls.
package io.ktor.http;

public final class MimesKt_2 {
    public static Object b() { return null; }
}
