/*
 * Copies a user-picked M3U document into app-private storage and registers it as a local account,
 * returning the Long from saveLocalM3uAccount. The resolver's display name drives both the
 * extension check and the stored file name; the copy is deleted if it is empty or if saving the
 * account fails.
 */
package app.zenrenor

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.altaro.app.tv.R
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import app.util.ContextText
import java.io.File

suspend fun LocalM3uImporter(viewModel: PlaylistViewModel, uri: Uri): Long {
    val context = viewModel.context
    val contentResolver: ContentResolver = context.contentResolver
    val displayName = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: "Playlist.m3u"
    val extension = displayName.substringAfterLast('.', "").lowercase()
    require(extension == "m3u" || extension == "m3u8") { ContextText.getString(context, R.string.playlist_local_m3u_invalid_file) }
    val localDir = File(context.filesDir, "local_playlists")
    check(localDir.exists() || localDir.mkdirs()) { ContextText.getString(context, R.string.playlist_local_m3u_folder_failed) }
    // Every character other than letters, digits, dot, underscore and dash becomes an underscore,
    // so "My List.m3u" gives "My_List.m3u".
    val safeName = displayName.replace(Regex("[^A-Za-z0-9._-]"), "_").ifBlank { "Playlist.m3u" }
    // The millisecond timestamp prefix keeps imports of one name made at different times apart.
    val outputFile = File(localDir, "${System.currentTimeMillis()}_$safeName")
    val copied = contentResolver.openInputStream(uri)?.use { input ->
        outputFile.outputStream().use { output -> input.copyTo(output) }
    }
    if (copied == null || outputFile.length() == 0L) {
        outputFile.delete()
        throw IllegalStateException(ContextText.getString(context, R.string.playlist_local_m3u_read_failed))
    }
    try {
        // The account name drops the extension, so "News.m3u8" becomes "News".
        return viewModel.accountRepository.saveLocalM3uAccount(displayName.substringBeforeLast('.').ifBlank { "Local M3U" }, outputFile.absolutePath)
    } catch (throwable: Exception) {
        outputFile.delete()
        throw throwable
    }
}
