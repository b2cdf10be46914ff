// Stand-in that compiles and never runs: RawWebSocketCommonKt's private lambda mask$lambda$2, which R8 made callable as RawWebSocketCommonKt.a and
// app/dispatch/ActionDispatcher calls.
package io.ktor.websocket;

public final class RawWebSocketCommonKt_2 {
    public static Object a(int maskKey, kotlinx.io.Source source, byte[] bytes) {
        return null;
    }
}
