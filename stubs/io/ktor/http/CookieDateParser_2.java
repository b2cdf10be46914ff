// Stand-in that compiles and never runs: CookieDateParser's private character tests, which R8 made callable as
// CookieDateParser.h, f, c and b and com/altaro/app/tv/data/remote/FunctionDispatcher calls, and its private lambdas
// g, a, i, e and d, which app/series/detail/DefaultValueProvider calls.
package io.ktor.http;

public final class CookieDateParser_2 {
    public static boolean h(char c) { return false; }
    public static boolean f(char c) { return false; }
    public static boolean c(char c) { return false; }
    public static boolean b(char c) { return false; }
    public static Object g() { return null; }
    public static Object a() { return null; }
    public static Object i() { return null; }
    public static Object e() { return null; }
    public static Object d() { return null; }
}
