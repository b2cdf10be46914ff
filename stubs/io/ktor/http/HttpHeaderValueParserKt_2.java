// Stand-in that compiles and never runs: ktor's HttpHeaderValueParser.kt private lambdas, which R8 made callable as
// HttpHeaderValueParserKt.a, b and app/series/detail/DefaultValueProvider calls.
package io.ktor.http;

public final class HttpHeaderValueParserKt_2 {
    public static Object a() { return null; }
    public static Object b() { return null; }
}
