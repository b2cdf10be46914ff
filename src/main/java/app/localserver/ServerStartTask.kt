package app.localserver

import android.util.Log
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.serverStartTask(port: Int, server: LocalServer, pin: String) {
    try {
        // Every route compares the auth_pin cookie with this PIN, the one the TV shows.
        server.pinState.value = pin
        server.server = this.embeddedServer(Netty, port,
            module = ServerModule(server)
        )
        // With false, start does not block this coroutine waiting for shutdown.
        server.server?.start(false)
        server.runningState.value = true
        Log.d("LocalServer", "Server started")
    } catch (e: Exception) {
        Log.e("LocalServer", "Start Error: ${e.message}")
        server.runningState.value = false
    }
}
