package app.layout

import android.content.Context
import android.content.Intent
import android.net.Uri

object ComponentFactory {
    /** Hands the stream to the external player app [packageName] (VLC). */
    @JvmStatic
    fun launch(context: Context, packageName: String, url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
