package app.localserver

import io.ktor.http.content.PartData
import io.ktor.http.content.streamProvider
import java.io.File
import java.util.UUID

internal class PlaylistUploadRoute(
    private val m3uFile: (File) -> Unit,
    private val playlistName: (String) -> Unit,
    private val server: LocalServer,
) : suspend (PartData) -> Unit {
    override suspend operator fun invoke(part: PartData) {
        try {
            // Each part is handled as it arrives. The name and file are handed back through the
            // callbacks for the caller to read after the stream ends.
            when (part) {
                is PartData.FormItem -> {
                    if (part.name == "name") {
                        val value = part.value.trim()
                        playlistName(value.ifBlank { "Local M3U" })
                    }
                }

                is PartData.FileItem -> saveFile(part)
                else -> Unit
            }
        } finally {
            // This runs even for ignored parts and when copying throws.
            part.dispose()
        }
    }

    private fun saveFile(part: PartData.FileItem) {
        // For example, "List.M3U8" gives "m3u8", and a name with no dot gives "", which is
        // rejected.
        val ext = part.originalFileName.orEmpty().substringAfterLast('.', "").lowercase()
        if (part.name != "playlistFile" || ext !in listOf("m3u", "m3u8")) {
            return
        }

        val playlistDir = File(server.context.filesDir, "m3u_playlists")
        if (!playlistDir.exists()) {
            if (!playlistDir.mkdirs()) throw IllegalStateException("Cannot create playlist directory")
        }

        // A random name keeps the client's file name out of the path.
        val file = File(playlistDir, "${UUID.randomUUID()}.$ext")
        part.streamProvider().use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        // The file is handed on only after the copy finishes.
        m3uFile(file)
    }
}
