// Stand-in that compiles and never runs: CookieDateParser's private character tests, which R8 made callable as
// CookieDateParser.h, f, c and b and com/altaro/app/tv/data/remote/FunctionDispatcher calls (issue 21).
package io.ktor.http;

public final class CookieDateParser_2 {
    public static boolean h(char c) { return false; }
    public static boolean f(char c) { return false; }
    public static boolean c(char c) { return false; }
    public static boolean b(char c) { return false; }
}
