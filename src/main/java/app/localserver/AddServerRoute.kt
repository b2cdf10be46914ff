/*
 * Handles a form post that adds a playlist account from a phone browser. It checks the auth_pin
 * cookie against server.pinState, reads the form fields, rejects a reached limit or an empty URL,
 * and saves through server.accountRepository. Xtream-style links are split into host, user and
 * password before they are saved. Every outcome answers with a short HTML script that may show an
 * alert and always sends the browser back to "/".
 */
package app.localserver

import android.util.Log
import com.altaro.app.tv.R
import app.util.ContextText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext

internal class AddServerRoute(
    private val server: LocalServer,
) {
    suspend operator fun invoke(routingContext: RoutingContext) {
        val call = routingContext.call
        // A request whose auth_pin cookie differs from the current pin is sent back to "/" before
        // the form body is read.
        if (call.request.cookies["auth_pin"] != server.pinState.value) {
            call.respondText("<script>window.location.href='/';</script>", ContentType.Text.Html)
            return
        }
        try {
            val params = call.receive<Parameters>()
            Log.d("LocalServer", "Received add-server request: ${params.names()}")

            // The limit is checked before any field is validated, so a full repository rejects
            // even a form with an empty URL.
            if (server.accountRepository.isLimitReached()) {
                call.respondText(
                    "<script>alert('Limit Reached: Max 10 playlists.'); window.location.href='/';</script>",
                    ContentType.Text.Html
                )
                return
            }

            val name = params["name"]?.trim()?.takeIf { it.isNotBlank() } ?: "Remote Connection"
            var type = params["type"] ?: "xtream"
            var url = params["url"]?.trim() ?: ""
            var username = params["username"]?.trim() ?: ""
            var password = params["password"]?.trim() ?: ""

            if (url.isEmpty()) {
                call.respondText(
                    "<script>alert('Error: URL is required'); window.location.href='/';</script>",
                    ContentType.Text.Html
                )
                return
            }

            // An "m3u_direct" type is never parsed. An "m3u" type, or any URL containing get.php
            // or &password=, is split, and the parsed host and credentials replace the form
            // fields. If parseXtreamUrl returns null, the values stay as sent, so an "m3u" type
            // falls through to saveM3uAccount.
            if (
                type != "m3u_direct" &&
                (type == "m3u" || url.contains("get.php") || url.contains("&password="))
            ) {
                val parts = server.parseXtreamUrl(url)
                if (parts != null) {
                    url = parts.host
                    username = parts.user
                    password = parts.pass
                    type = "xtream"
                }
            }

            when (type) {
                "xtream" -> {
                    // Both credentials are required only on the xtream path, and they may come
                    // from the parsed URL rather than the form.
                    if (username.isNotEmpty() && password.isNotEmpty()) {
                        server.accountRepository.saveXtreamAccount(
                            name,
                            url,
                            username,
                            password,
                            null,
                        )
                    } else {
                        call.respondText(
                            "<script>alert('Error: Username and Password are required for User API.'); window.location.href='/';</script>",
                            ContentType.Text.Html
                        )
                        return
                    }
                }

                "m3u_direct" -> server.accountRepository.saveDirectM3uAccount(name, url)

                else -> server.accountRepository.saveM3uAccount(name, url)
            }

            // The message is emitted before the browser gets its reply.
            server.messageState.emit(ContextText.getString(server.context, R.string.server_add_success_message))
            call.respondText(
                "<script>alert('Success! Added to TV.'); window.location.href='/';</script>",
                ContentType.Text.Html
            )
        } catch (e: Exception) {
            // A null exception message becomes the text "null" before it is escaped.
            Log.e("LocalServer", "Error in add-server", e)
            // Escape the message so it stays inside the JavaScript string literal
            val message = e.message.toString()
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("<", "\\u003c")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
            call.respondText(
                "<script>alert('Error: $message'); window.location.href='/';</script>",
                ContentType.Text.Html
            )
        }
    }
}
