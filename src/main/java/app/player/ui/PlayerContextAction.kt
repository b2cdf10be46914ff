package app.player.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer

/** Kind 3: pauses and offers the stream to another player app, with its title. */
class PlayerContextAction(val player: ExoPlayer, val context: Context, val url: String?, val title: String, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        player.pause()
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").putExtra("title", title)
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
