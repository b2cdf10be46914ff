package app.localserver

import io.ktor.server.application.Application
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing

/**
 * The local server's application module: installs the page, PIN login, logo, add, upload and
 * delete routes.
 */
class ServerModule(private val server: LocalServer) : (Application) -> Unit {
    override fun invoke(application: Application) {
        application.routing {
            get("/") { RemoteControlPageHandler(server)(this) }
            post("/login") { PinLoginHandler(server)(this) }
            get("/logo.png") { LogoRouteHandler(server)(this) }
            post("/add-server") { AddServerRoute(server)(this) }
            post("/add-local-m3u") { uploadM3uRoute(server) }
            post("/delete-server") { deleteAccountRoute(server) }
        }
    }
}
