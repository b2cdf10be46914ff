// Stand-in that compiles and never runs: Cookie.kt's private lambdas of parseClientCookiesHeader, which R8 made callable as
// CookieKt.b and a and com/altaro/app/tv/data/remote/FunctionDispatcher calls.
package io.ktor.http;

public final class CookieKt_2 {
    public static Object b(kotlin.text.MatchResult match) { return null; }
    public static Object a(kotlin.Pair<?, ?> pair) { return null; }
}
