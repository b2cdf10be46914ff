// Stand-in that compiles and never runs: NettyHttp2ApplicationResponse's private lambda push$lambda$3, which R8 made callable as
// NettyHttp2ApplicationResponse.d (a Kotlin-internal class, so the response comes as Object) and app/tasks/MultiTaskRunnable calls.
package io.ktor.server.netty.http2;

public final class NettyHttp2ApplicationResponse_2 {
    public static void d(Object response, io.ktor.server.response.ResponsePushBuilder builder) {
    }
}
