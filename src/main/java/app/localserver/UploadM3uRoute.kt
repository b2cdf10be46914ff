/*
 * Takes a multipart M3U upload from the phone page. It first checks the auth_pin cookie and the
 * repository's playlist limit. PlaylistUploadRoute then handles each part and reports the written
 * file and a playlist name back through callbacks. The file path is saved as a local M3U account.
 * Failures answer in plain text and delete any file already written.
 */
package app.localserver

import android.util.Log
import io.ktor.http.content.MultiPartData
import io.ktor.http.content.forEachPart
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import java.io.File
import kotlin.reflect.typeOf

suspend fun RoutingContext.uploadM3uRoute(server: LocalServer) {

    val call = call

    val authPin =
        call.request.cookies["auth_pin"]
    if (authPin != server.pinState.value) {
        call.respondText("Session expired. Refresh the page.")
        return
    }

    if (server.accountRepository.isLimitReached()) {
        call.respondText("Limit reached: Max 10 playlists.")
        return
    }

    // Kept when no part supplies a name.
    var playlistName = "Local M3U"

    var generatedFile: File? = null

    try {

        val multipart =
            call.receiveNullable<MultiPartData>()
                ?: throw CannotTransformContentToTypeException(typeOf<MultiPartData>())

        multipart.forEachPart(
            PlaylistUploadRoute(
                m3uFile = { generatedFile = it },
                playlistName = { playlistName = it },
                server = server
            )
        )

        // No file reported by the parts, for example an upload with a wrong extension, fails here
        // and reaches the catch.
        val finalFile =
            generatedFile
                ?: throw IllegalStateException(
                    "Choose a valid .m3u or .m3u8 file"
                )

        server.accountRepository.saveLocalM3uAccount(
            playlistName,
            finalFile.absolutePath
        )
        // Clearing it after the save stops the catch from deleting a file the new account now
        // points to if responding fails.
        generatedFile = null

        call.respondText("Success! Local M3U added to TV.")

    } catch (e: Exception) {

        generatedFile?.delete()

        Log.e("LocalServer", "Local M3U upload failed", e)

        call.respondText(
            "Error: ${e.message ?: "Upload failed"}"
        )
    }
}
