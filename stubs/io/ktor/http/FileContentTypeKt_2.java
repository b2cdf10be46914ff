// Stand-in that compiles and never runs: ktor's FileContentType.kt private lambdas, which R8 made callable as
// FileContentTypeKt.c, b and app/series/detail/DefaultValueProvider calls.
package io.ktor.http;

public final class FileContentTypeKt_2 {
    public static Object c() { return null; }
    public static Object b() { return null; }
}
