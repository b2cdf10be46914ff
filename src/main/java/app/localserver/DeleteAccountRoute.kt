/*
 * Deletes one playlist account from a posted form, after matching the auth_pin cookie with the
 * server PIN. It then posts a localized notice to the TV and sends the browser back to the root
 * page.
 */
package app.localserver

import app.util.ContextText
import com.altaro.app.tv.R
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf

/**
 * Delete a playlist account by ID
 */
suspend fun RoutingContext.deleteAccountRoute(server: LocalServer) {
    val call = call

    val authPin = call.request.cookies["auth_pin"]
    // Any mismatch, including a missing cookie while a PIN is set, ends the handler without
    // writing a response.
    if (authPin != server.pinState.value) return

    // A missing or non-numeric id also ends it silently and deletes nothing.
    val id = (call.receiveNullable<Parameters>()
        ?: throw CannotTransformContentToTypeException(typeOf<Parameters>()))["id"]?.toLongOrNull() ?: return

    server.accountRepository.deleteAccount(id)
    server.messageState.emit(ContextText.getString(server.context, R.string.playlist_removed_tv))

    call.respondText(
        "<script>window.location.href='/';</script>",
        ContentType.Text.Html
    )
}
