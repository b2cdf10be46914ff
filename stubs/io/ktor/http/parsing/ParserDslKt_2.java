// Stand-in that compiles and never runs: a private lambda of ktor's ParserDsl.kt that R8 merged into
// app/zenrenor/SettingsOptionLambda as its default case (no caller builds that case).
package io.ktor.http.parsing;

public final class ParserDslKt_2 {
    public static Object a(Object block) { return null; }
}
