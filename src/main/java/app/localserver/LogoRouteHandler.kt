/*
 * Serves the bundled logo drawable as a PNG image over HTTP. The resource is decoded and
 * re-encoded on every request, and if any step throws, the reply is the text Logo Error with
 * status 500.
 */
package app.localserver

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.altaro.app.tv.R
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import java.io.ByteArrayOutputStream

class LogoRouteHandler(private val owner: LocalServer) {
    suspend operator fun invoke(routingContext: RoutingContext) {
        try {
            val bitmap = BitmapFactory.decodeResource(owner.context.resources, R.drawable.nst_player_logo)
            val stream = ByteArrayOutputStream()
            // Quality 100 is passed, but PNG is lossless and the compressor ignores the quality
            // value for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bytes = stream.toByteArray()
            routingContext.call.respondBytes(bytes, ContentType.Image.PNG)
        } catch (e: Exception) {
            routingContext.call.respondText("Logo Error", status = HttpStatusCode.InternalServerError)
        }
    }
}
