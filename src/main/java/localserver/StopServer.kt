package localserver

import app.localserver.LocalServer

/**
 * Stops the local server, waiting up to a second for calls in flight, and marks it stopped.
 */
fun stopServer(server: LocalServer) {
    server.server?.stop(1000, 2000)
    server.server = null
    server.runningState.value = false
}
