// Stand-in that compiles and never runs: ktor-network's util/Utils.kt private lambdas, which R8 made callable as
// UtilsKt.a and app/series/detail/DefaultValueProvider calls.
package io.ktor.network.util;

public final class UtilsKt_2 {
    public static Object a() { return null; }
}
