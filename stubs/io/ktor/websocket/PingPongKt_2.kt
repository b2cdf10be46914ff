// Stand-in for PingPong.kt's private lambda pinger$lambda$0, which R8 made callable as PingPongKt.a and
// app/zenrenor/ActionDispatcher (kind 8) calls: when the pinger's channel closes, its timeout job is cancelled.
package io.ktor.websocket

import kotlinx.coroutines.CompletableJob

object PingPongKt_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(timeoutJob: CompletableJob, cause: Throwable?) = timeoutJob.cancel()
}
