/*
 * Checks a posted pin form field against the server's current PIN. On a match it sets an auth_pin
 * cookie and redirects to the root page; otherwise it renders the PIN page again, with true passed
 * to buildPinPage.
 */
package app.localserver

import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext

class PinLoginHandler(private val owner: LocalServer) {
    suspend operator fun invoke(routingContext: RoutingContext) {
        val pin = routingContext.call.receive<Parameters>()["pin"] ?: ""
        if (pin == owner.pinState.value) {
            // Remember the successful login for one hour
            routingContext.call.response.cookies.append("auth_pin", pin, maxAge = 3600L)
            routingContext.call.respondText("<script>window.location.href='/';</script>", ContentType.Text.Html)
        } else {
            routingContext.call.respondText(owner.buildPinPage(true), ContentType.Text.Html)
        }
    }
}
